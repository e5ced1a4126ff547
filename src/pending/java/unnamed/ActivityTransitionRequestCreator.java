/*
 * Rebuilds an ActivityTransitionRequest from a Parcel by reading tagged fields until the parcel
 * position reaches the end value returned by u. Field ids 1 to 4 fill, in constructor order, the
 * ActivityTransition list, a string, the ClientIdentity list and a second string. Any field that
 * is absent from the parcel stays null. newArray supplies typed arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        ArrayList arrayList = null;
        String str = null;
        ArrayList arrayList2 = null;
        String str2 = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header int, so the upper bits
            // never affect which case runs.
            switch ((char) readInt) {
                case 1:
                    arrayList = SafeParcelReader.i(parcel, readInt, ActivityTransition.CREATOR);
                    break;
                case 2:
                    str = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    arrayList2 = SafeParcelReader.i(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 4:
                    str2 = SafeParcelReader.e(parcel, readInt);
                    break;
                default:
                    // Ids other than 1 to 4 go to t instead of being stored.
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        // j receives the same end value after the loop stops.
        SafeParcelReader.j(parcel, u);
        return new ActivityTransitionRequest(arrayList, str, arrayList2, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityTransitionRequest[i];
    }
}
