/*
 * Rebuilds a PointOfInterest from a parcel by reading tagged fields until the parcel's data
 * position reaches the end position returned by SafeParcelReader.u.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.u(parcel);
        String s = null;
        LatLng latLng = null;
        String string = null;
        while (parcel.dataPosition() < n) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header pick the field: 2 is the LatLng, read with
            // LatLng.CREATOR, and 3 and 4 become the second and third constructor arguments; any
            // other id goes to SafeParcelReader.t.
            switch (readInt & 65535) {
                case 4:
                    string = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    s = SafeParcelReader.e(parcel, readInt);
                    break;
                case 2:
                    latLng = SafeParcelReader.d(parcel, readInt, LatLng.CREATOR);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, n);
        // Fields absent from the parcel stay null in the result.
        return new PointOfInterest(latLng, s, string);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PointOfInterest[n];
    }
}
