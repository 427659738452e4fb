/*
 * Deserializes a zzab by scanning SafeParcelReader field headers to the end offset, reading field
 * 1 as a long and skipping the others.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzab;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzab
 */
public final class FidoLongExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The constructor sees zero if field 1 never appears, which cannot be told apart from an
        // encoded zero.
        long value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Rejects the parcel unless reading ended exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzab(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
