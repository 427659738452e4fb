/*
 * Turns a Parcel encoded for SafeParcelReader into a zzu by looping over field headers to the end
 * offset, keeping the boolean in field 1 and stepping past anything else.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzu;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzu
 */
public final class FidoBooleanFlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Left false if the parcel carries no field 1.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Confirms that the read position equals end before building, so a malformed length is
        // reported rather than ignored.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzu(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzu[size];
    }
}
