/*
 * Rebuilds a SaveAccountLinkingTokenResult from a SafeParcel-encoded Parcel. Only field 1 is used,
 * as a PendingIntent, and other field ids are skipped by their size. When field 1 is missing, the
 * PendingIntent passed on is null, and a parse exception is raised if reading ends anywhere but
 * the object's end offset.
 */
package app.signin.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SaveAccountLinkingTokenResultCreator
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
    return new SaveAccountLinkingTokenResult(pendingIntent);
  }

  public final Object[] newArray(int size) {
    return new SaveAccountLinkingTokenResult[size];
  }
}
