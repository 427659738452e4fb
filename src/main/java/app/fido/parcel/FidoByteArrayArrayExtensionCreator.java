/*
 * Reconstructs a zzai from a Parcel encoded for SafeParcelReader, reading field 1 as an array of
 * byte arrays and skipping all other field ids up to the end offset.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzai;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzai
 */
public final class FidoByteArrayArrayExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, and the zzai constructor receives that null
        // unchanged.
        byte[][] value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createByteArrayArray(parcel, header);
            }
        }
        // Throws unless the loop stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzai(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzai[size];
    }
}
