/*
 * Parcelable creator that rebuilds a zzal from a SafeParcel-encoded parcel. It reads field headers
 * until it reaches the end offset of the object, then builds the object from two longs and two
 * ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzal;

public final class LocationParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        // Defaults used when a field is absent from the parcel: the ints start at 1 and the longs
        // at -1.
        int secondInt = 1;
        long firstLong = -1L;
        long secondLong = -1L;
        int firstInt = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, the field ID. IDs 1 and 2 are read
            // as ints and IDs 3 and 4 as longs; any other ID is skipped, so extra fields do not
            // break parsing.
            switch ((char) header) {
                case 1:
                    firstInt = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    firstLong = SafeParcelReader.r(parcel, header);
                    break;
                case 4:
                    secondLong = SafeParcelReader.r(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        // Checks that reading ended exactly at the end offset of the object.
        SafeParcelReader.j(parcel, end);
        return new zzal(firstLong, secondLong, firstInt, secondInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzal[i];
    }
}
