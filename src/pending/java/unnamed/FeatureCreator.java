/*
 * Builds a Feature from a Parcel by reading tagged fields until an end position taken at the
 * start. Field 1 fills a String, 2 an int, 3 a long and 4 a boolean, and any other id goes to the
 * default branch. Fields that are missing keep the defaults null, 0, -1 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean nullable = false;
        int intValue = 0;
        long longNonNull = -1;
        String unsafeParcelWriter = null;
        int end = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    unsafeParcelWriter = SafeParcelReader.e(parcel, readInt);
                    break;
                case 2:
                    intValue = SafeParcelReader.p(parcel, readInt);
                    break;
                case 3:
                    longNonNull = SafeParcelReader.r(parcel, readInt);
                    break;
                case 4:
                    nullable = SafeParcelReader.k(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        // The constructor takes the long first and the String third, which differs from field-id
        // order, so reordering these arguments changes the Feature.
        return new Feature(longNonNull, intValue, unsafeParcelWriter, nullable);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
