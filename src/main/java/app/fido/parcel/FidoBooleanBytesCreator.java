/*
 * Reads a zzh from a Parcel encoded for SafeParcelReader, taking field 1 as a boolean and field 2
 * as a byte array and skipping any other id until the object's end offset.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzh;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzh
 */
public final class FidoBooleanBytesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] field2 = null;
        boolean field1 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1 = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field2 = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 1 then field 2, the reverse of the local declarations; when
        // field 2 is missing, null is passed.
        return new zzh(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}
