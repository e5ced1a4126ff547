/*
 * Rebuilds a PatternItem from a SafeParcelable-style parcel. It reads the header to find the
 * object's end offset, then loops over field headers, reading field 2 as an int and field 3 as a
 * nullable Float and skipping any other field. newArray supplies typed arrays for
 * Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.PatternItem;

public final class PatternItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Float f = null;
        // Absent fields leave i at 0 and f null, and both are passed unchanged to PatternItem.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which SafeParcelReader uses as
            // the field id.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    f = SafeParcelReader.readFloat(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PatternItem(i, f);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PatternItem[i];
    }
}
