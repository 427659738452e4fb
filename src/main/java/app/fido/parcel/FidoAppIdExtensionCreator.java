/*
 * Decodes a FidoAppIdExtension from a Parcel: the loop walks field headers until the end offset
 * from validateObjectHeader, reads field 2 as a string and skips the rest.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension
 */
public final class FidoAppIdExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Null unless field 2 is present, and the constructor then receives that null as is; field
        // 1 is skipped like any unknown id.
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FidoAppIdExtension(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FidoAppIdExtension[size];
    }
}
