/*
 * Rebuilds an AuthorizationResult from a SafeParcel-encoded Parcel. It reads the object header to
 * find the end offset, then walks field headers up to that offset. Field ids 1 to 6 map onto the
 * six constructor arguments, and unknown ids are skipped. Fields absent from the parcel stay null.
 */
package app.signin.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AuthorizationResultCreator
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel) {
    // Returns the offset where this object's data ends, and the loop stops there so it never reads
    // into whatever follows.
    int pos = SafeParcelReader.validateObjectHeader(parcel);
    String accessToken = null;
    String idToken = null;
    String serverAuthCode = null;
    ArrayList<String> grantedScopes = null;
    GoogleSignInAccount signInAccount = null;
    PendingIntent pendingIntent = null;

    while (parcel.dataPosition() < pos) {
      int currentField = SafeParcelReader.readHeader(parcel);
      // Each header carries a field id and a size, and the id picks the target. Field order in the
      // parcel therefore does not matter, and a repeated id keeps the last value read.
      switch (SafeParcelReader.getFieldId(currentField)) {
      case 1:
        accessToken = SafeParcelReader.createString(parcel, currentField);
        break;
      case 2:
        idToken = SafeParcelReader.createString(parcel, currentField);
        break;
      case 3:
        serverAuthCode = SafeParcelReader.createString(parcel, currentField);
        break;
      case 4:
        grantedScopes = SafeParcelReader.createStringList(parcel, currentField);
        break;
      case 5:
        signInAccount = SafeParcelReader
          .createParcelable(parcel, currentField, GoogleSignInAccount.CREATOR);
        break;
      case 6:
        pendingIntent = SafeParcelReader
          .createParcelable(parcel, currentField, PendingIntent.CREATOR);
        break;
      default:
        // Skipping by the header's size lets parcels with extra fields still be read.
        SafeParcelReader.skipUnknownField(parcel, currentField);
      }

    }

    // Fails with a parse exception if the position is not exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, pos);
    return new AuthorizationResult(accessToken, idToken, serverAuthCode, grantedScopes, signInAccount, pendingIntent);
  }

  /**
   * Typed array of the requested size with null entries, as Parcelable.Creator requires.
   */
  public final Object[] newArray(int size) {
    return new AuthorizationResult[size];
  }
}
