/*
 * Rebuilds a LatLng from a parcel by reading field headers until the data position reaches end.
 * Field 2 is read as the latitude double and field 3 as the longitude double; a field that never
 * appears keeps 0.0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        double longitude = 0.0d;
        double latitude = 0.0d;
        while (true) {
            int i = parcel.dataPosition();
            if (i >= end) {
                SafeParcelReader.j(parcel, end);
                return new LatLng(latitude, longitude);
            }
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char c = (char) header;
            // Example: a header of 0x00080002 has 2 in its low 16 bits, so the next double becomes
            // the latitude.
            if (c == 2) {
                SafeParcelReader.v(parcel, header, 8);
                latitude = parcel.readDouble();
            } else if (c != 3) {
                SafeParcelReader.t(parcel, header);
            } else {
                SafeParcelReader.v(parcel, header, 8);
                longitude = parcel.readDouble();
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as LatLng so it can hold the objects that createFromParcel returns.
        return new LatLng[size];
    }
}
