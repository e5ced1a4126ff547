/*
 * Rebuilds a PolylineOptions from a Parcel written in SafeParcel layout. Fields are read one
 * header at a time until the parcel position reaches end. Ids 2 to 13 fill the constructor
 * arguments in the same order, and any other id is handed to SafeParcelReader.t. Fields missing
 * from the parcel keep their starting values: null lists and caps, zero for colour, width, z-index
 * and joint type, and false for the three flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        ArrayList points = null;
        Cap startCap = null;
        Cap endCap = null;
        ArrayList pattern = null;
        ArrayList spans = null;
        int color = 0;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int jointType = 0;
        float width = 0.0F;
        float zIndex = 0.0F;

        // If the same id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                // For example, a header of 0x00080004 selects this case's neighbour, case 4, and
                // sets color, because only its low half is compared.
                case 2:
                    points = SafeParcelReader.i(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    width = SafeParcelReader.m(parcel, header);
                    break;
                case 4:
                    color = SafeParcelReader.p(parcel, header);
                    break;
                case 5:
                    zIndex = SafeParcelReader.m(parcel, header);
                    break;
                case 6:
                    visible = SafeParcelReader.k(parcel, header);
                    break;
                case 7:
                    geodesic = SafeParcelReader.k(parcel, header);
                    break;
                case 8:
                    clickable = SafeParcelReader.k(parcel, header);
                    break;
                case 9:
                    startCap = SafeParcelReader.d(parcel, header, Cap.CREATOR);
                    break;
                case 10:
                    endCap = SafeParcelReader.d(parcel, header, Cap.CREATOR);
                    break;
                case 11:
                    jointType = SafeParcelReader.p(parcel, header);
                    break;
                case 12:
                    pattern = SafeParcelReader.i(parcel, header, PatternItem.CREATOR);
                    break;
                case 13:
                    spans = SafeParcelReader.i(parcel, header, StyleSpan.CREATOR);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        // SafeParcelReader.j is called with end once the loop stops and before the object is
        // built.
        SafeParcelReader.j(parcel, end);
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
    }

    @Override
    public final Object[] newArray(int size) {
        // The result has the requested size, and every slot is null.
        return new PolylineOptions[size];
    }
}
