/*
 * Rebuilds an AuthenticationExtensionsCredPropsOutputs from a Parcel encoded for SafeParcelReader.
 * It scans field headers up to the object's end offset, keeps field 1 as a boolean and skips every
 * other field id.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs
 */
public final class CredPropsOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays false when field 1 is absent; a repeated field 1 overwrites the earlier value.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the declared end, which rejects a
        // truncated or overrun object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticationExtensionsCredPropsOutputs(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticationExtensionsCredPropsOutputs[size];
    }
}
