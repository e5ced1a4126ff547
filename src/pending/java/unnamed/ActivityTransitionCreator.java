/*
 * Parcelable creator that reads up to four int fields from a parcel into a zzas and makes zzas
 * arrays. Fields are read by id until the parcel position reaches the end offset returned by
 * SafeParcelReader.u; ids that never appear keep the value 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzas;

public final class ActivityTransitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endAfter = SafeParcelReader.u(parcel);
        int activityType = 0;
        int transitionType = 0;
        int elapsedRealTimeNanos = 0;
        int dataPosition = 0;

        while (parcel.dataPosition() < endAfter) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which select the field; ids other
            // than 1 to 4 go to SafeParcelReader.t with the full header.
            switch ((char) header) {
                case 1:
                    activityType = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    elapsedRealTimeNanos = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    transitionType = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    dataPosition = SafeParcelReader.p(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
            }
        }

        SafeParcelReader.j(parcel, endAfter);
        // Field 2 is passed second and field 3 third, following the ids rather than the order the
        // locals are declared.
        return new zzas(activityType, elapsedRealTimeNanos, transitionType, dataPosition);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzas[size];
    }
}
