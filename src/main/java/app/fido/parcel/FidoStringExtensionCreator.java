/*
 * Restores a zzag from a Parcel encoded for SafeParcelReader, taking field 1 as a string and
 * skipping any other field id until the end offset.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzag;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzag
 */
public final class FidoStringExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Null when field 1 is absent; if field 1 is written twice, the later copy wins.
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws on a size mismatch between the object header and the fields actually read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzag(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzag[size];
    }
}
