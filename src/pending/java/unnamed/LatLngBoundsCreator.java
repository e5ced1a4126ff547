package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {

    // Reads the southwest (field 2) and northeast (field 3) corners of the bounds.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);

        LatLng northeast = null;
        LatLng southwest = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;

            if (fieldId == '\u0002') {
                southwest = SafeParcelReader.d(parcel, header, LatLng.CREATOR);
            } else if (fieldId == '\u0003') {
                northeast = SafeParcelReader.d(parcel, header, LatLng.CREATOR);
            } else {
                SafeParcelReader.t(parcel, header);
            }
        }

        SafeParcelReader.j(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
