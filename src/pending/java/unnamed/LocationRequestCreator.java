/*
 * Parcelable creator for a zzb. It reads tagged fields while the parcel position is below the
 * value u returns, stores the value for each known field id 1 to 9 in its own variable, and then
 * builds the object from those nine values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null, zero or false.
        WorkSource workSource = null;
        int end = SafeParcelReader.u(parcel);
        String name = null;
        int[] values = null;
        String label = null;
        String extra = null;
        long longValue = 0;
        long otherLongValue = 0;
        boolean flag = false;
        boolean otherFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example,
            // header 0x00080004 gives id 4, so that string goes to name.
            switch ((char) readInt) {
                case 1:
                    longValue = SafeParcelReader.r(parcel, readInt);
                    break;
                case 2:
                    flag = SafeParcelReader.k(parcel, readInt);
                    break;
                case 3:
                    workSource = SafeParcelReader.d(parcel, readInt, WorkSource.CREATOR);
                    break;
                case 4:
                    name = SafeParcelReader.e(parcel, readInt);
                    break;
                case 5:
                    values = SafeParcelReader.c(parcel, readInt);
                    break;
                case 6:
                    otherFlag = SafeParcelReader.k(parcel, readInt);
                    break;
                case 7:
                    label = SafeParcelReader.e(parcel, readInt);
                    break;
                // '\b' and '\t' are char literals for ids 8 and 9.
                case '\b':
                    otherLongValue = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\t':
                    extra = SafeParcelReader.e(parcel, readInt);
                    break;
                // For an id outside 1 to 9, t is called with the header and no variable changes.
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        // Constructor arguments follow field id order, 1 through 9.
        return new com.google.android.gms.location.zzb(longValue, flag, workSource, name, values, otherFlag, label, otherLongValue, extra);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start as null, as Parcelable.Creator expects.
        return new com.google.android.gms.location.zzb[i];
    }
}
