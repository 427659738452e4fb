/*
 * Restores a zzad from a Parcel: after validateObjectHeader returns the end offset, each header is
 * inspected, field 1 is read as a boolean and other ids are skipped by their encoded size.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzad;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzad
 */
public final class FidoBooleanOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Remains false if no field 1 appears before end.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Guards the object boundary: any position other than end raises an exception instead of
        // returning a partial zzad.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzad(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
