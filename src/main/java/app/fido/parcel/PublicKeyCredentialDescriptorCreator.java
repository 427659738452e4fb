/*
 * Decodes a PublicKeyCredentialDescriptor from a Parcel, where field 2 is a string, field 3 a byte
 * array and field 4 a list built with Transport.CREATOR. Headers are read up to the end offset,
 * and other ids, such as 1, are skipped.
 */
package app.fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

/**
 * Parcelable creator for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
 */
public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        byte[] field3 = null;
        ArrayList field4 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                field2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field4 = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Each missing field leaves its null in place; for example, a parcel with only field 2
        // yields null bytes and a null transport list.
        return new PublicKeyCredentialDescriptor(field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialDescriptor[size];
    }
}
