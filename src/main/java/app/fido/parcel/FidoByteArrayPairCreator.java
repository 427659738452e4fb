/*
 * Builds a zzf from a Parcel with SafeParcelReader headers, reading fields 1 and 2 as byte arrays
 * and skipping unknown ids until the end offset.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzf;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzf
 */
public final class FidoByteArrayPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] field1 = null;
        byte[] field2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1 = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field2 = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either argument is null when its field was missing, and a repeated field keeps only its
        // last value.
        return new zzf(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzf[size];
    }
}
