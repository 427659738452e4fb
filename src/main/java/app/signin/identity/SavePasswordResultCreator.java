/*
 * Rebuilds a SavePasswordResult from a SafeParcel-encoded Parcel by walking field headers up to
 * the end offset from the object header. Field 1 becomes the PendingIntent and other ids are
 * skipped, so a parcel without field 1 yields a null PendingIntent. The closing check throws
 * unless reading stopped exactly at the end.
 */
package app.signin.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordResultCreator
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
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
    return new SavePasswordResult(pendingIntent);
  }

  public final Object[] newArray(int size) {
    return new SavePasswordResult[size];
  }
}
