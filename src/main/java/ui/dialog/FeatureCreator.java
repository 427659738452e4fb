/*
 * Rebuilds a Feature from a safe-parcel encoded Parcel. It reads field-tagged entries until the
 * object's end position, then passes name, version and long version to the Feature constructor.
 */
package ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link Feature} instances from a parcel. */
public final class FeatureCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults used when a field is absent: long version -1, version 0, name null.
    long longVersion = -1L;
    int version = 0;
    String name = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          name = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          longVersion = SafeParcelReader.readLong(parcel, header);
          break;
        // Unknown field ids are skipped rather than rejected. A repeated known id overwrites the
        // earlier value.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Feature(name, version, longVersion);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Feature[size];
  }
}
