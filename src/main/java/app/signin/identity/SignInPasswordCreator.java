/*
 * Rebuilds a SignInPassword from a SafeParcel-encoded Parcel, taking field 1 as the id and field 2
 * as the password and skipping other ids. Fields absent from the parcel stay null, and the end
 * check throws if reading overshot the object.
 */
package app.signin.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInPasswordCreator
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel) {
    int pos = SafeParcelReader.validateObjectHeader(parcel);
    String password = null;
    String id = null;
    while (parcel.dataPosition() < pos) {
      int currentField = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(currentField)) {
      case 1:
        id = SafeParcelReader.createString(parcel, currentField);
        break;
      case 2:
        password = SafeParcelReader.createString(parcel, currentField);
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, currentField);
      }

    }

    SafeParcelReader.ensureAtEnd(parcel, pos);
    // The constructor takes the id first and the password second, the reverse of the local
    // declarations above.
    return new SignInPassword(id, password);
  }

  public final Object[] newArray(int size) {
    return new SignInPassword[size];
  }
}
