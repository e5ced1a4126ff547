/*
 * Parcelable creator for zzon. It loops over the parcel until the data position reaches an end
 * position, using each header int to pick a case: 1 sets the int, 2 sets the string array, and any
 * other case goes to t. It then builds zzon from the array and the int, which stay null and 0 if
 * their case never appears.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzon;

public final class StringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.u(parcel);
      int i = 0;
      String[] strArr = null;
      while (parcel.dataPosition() < end) {
        int readInt = parcel.readInt();
        // Casting to char keeps the low 16 bits of the header, so a header of 0x00080002 selects
        // case 2.
        switch ((char) readInt) {
          case 1:
            i = SafeParcelReader.p(parcel, readInt);
            break;
          case 2:
            strArr = SafeParcelReader.f(parcel, readInt);
            break;
          default:
            SafeParcelReader.t(parcel, readInt);
            break;
        }
      }
      SafeParcelReader.j(parcel, end);
      return new zzon(strArr, i);
    }

    @Override
    public final Object[] newArray(int i) {
      // Returns an array of i slots, all null.
      return new zzon[i];
    }
  }
