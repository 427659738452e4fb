/*
 * Turns a Parcel encoded for SafeParcelReader into a UserVerificationMethodExtension, keeping the
 * boolean at field 1 and skipping anything else until the end offset.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension
 */
public final class UserVerificationMethodExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Starts false, which is also the result when the parcel has no field 1.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Ensures the loop consumed input exactly up to end before constructing; otherwise it
        // throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserVerificationMethodExtension(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserVerificationMethodExtension[size];
    }
}
