/*
 * Rebuilds a RegisteredKey from a SafeParcel-encoded Parcel. createFromParcel reads the object
 * header to find where the object ends, walks the field headers up to that point keeping the three
 * known fields and skipping the others, then checks that it stopped exactly at that end before
 * building the key.
 */
package app.fido.keys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    // end is an absolute parcel position, not a length, so the loop compares it directly with
    // dataPosition.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field missing from the parcel stays null and reaches the RegisteredKey constructor as
    // null.
    KeyHandle keyHandle = null;
    String stringField3 = null;
    String stringField4 = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // Ids 2, 3 and 4 fill the key handle and the two strings. Any other id goes to
      // SafeParcelReader.skipUnknownField.
      if (fieldId != 2) {
        if (fieldId != 3) {
          if (fieldId != 4) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            stringField4 = SafeParcelReader.createString(parcel, header);
          }
        } else {
          stringField3 = SafeParcelReader.createString(parcel, header);
        }
      } else {
        keyHandle = SafeParcelReader.createParcelable(parcel, header, KeyHandle.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new RegisteredKey(keyHandle, stringField3, stringField4);
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    return new RegisteredKey[size];
  }
}
