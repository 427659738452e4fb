/*
 * Reads a zzs from a Parcel encoded for SafeParcelReader whose field 1 holds a typed list of zzq,
 * skipping any other field until the end offset.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.zzs
 */
public final class FidoListExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // Each list element is rebuilt through zzq.CREATOR, so how it decodes depends on
                // that creator's layout.
                list = SafeParcelReader.createTypedList(parcel, header, zzq.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel without field 1 passes a null list, not an empty one.
        return new zzs(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
