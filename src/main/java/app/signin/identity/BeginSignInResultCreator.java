/*
 * Rebuilds a BeginSignInResult from a SafeParcel-encoded Parcel. Field 1 is read as a
 * PendingIntent, and any other field id is skipped by its size. If field 1 is absent, the result
 * gets a null PendingIntent, and the end check fails when reading did not stop exactly at the
 * object's end.
 */
package app.signin.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInResultCreator
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel) {
    int pos = SafeParcelReader.validateObjectHeader(parcel);
    PendingIntent pendingIntent = null;

    while (parcel.dataPosition() < pos) {
      int currentField = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(currentField)) {
      case 1:
        pendingIntent = SafeParcelReader
          .createParcelable(parcel, currentField, PendingIntent.CREATOR);
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, currentField);
      }

    }

    SafeParcelReader.ensureAtEnd(parcel, pos);
    return new BeginSignInResult(pendingIntent);
  }

  public final Object[] newArray(int size) {
    return new BeginSignInResult[size];
  }
}
