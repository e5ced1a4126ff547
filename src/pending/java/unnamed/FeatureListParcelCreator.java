/*
 * Parcelable.Creator that rebuilds a zze object from a parcel in the SafeParcelable layout. It
 * reads tagged fields in whatever order they appear until it reaches the object's end position,
 * then builds the object from the collected values, with defaults for any field that was missing.
 * newArray gives typed arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FeatureListParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // end bounds this object's data in the parcel; the loop stops once dataPosition reaches
        // it.
        int end = SafeParcelReader.u(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList arrayList = null;
        com.google.android.gms.internal.location.zze nested = null;
        // Fields absent from the parcel keep these defaults: null for the object fields and 0 for
        // the int.
        int i = 0;
        while (parcel.dataPosition() < end) {
            // Each field begins with an int header, which is passed whole to the read call for
            // that field. The cast below keeps its low 16 bits as the id, so a header of
            // 0x00080007 is field 7.
            int fieldId = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) fieldId) {
                case 1:
                    i = SafeParcelReader.p(parcel, fieldId);
                    break;
                case 3:
                    str = SafeParcelReader.e(parcel, fieldId);
                    break;
                case 4:
                    str2 = SafeParcelReader.e(parcel, fieldId);
                    break;
                case 6:
                    str3 = SafeParcelReader.e(parcel, fieldId);
                    break;
                case 7:
                    nested = SafeParcelReader.d(parcel, fieldId, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
                case 8:
                    arrayList = SafeParcelReader.i(parcel, fieldId, Feature.CREATOR);
                    break;
                // Ids other than 1, 3, 4, 6, 7 and 8, such as 2 or 5, take this branch so the loop
                // can continue to the next header.
                default:
                    SafeParcelReader.t(parcel, fieldId);
                    break;
            }
        }
        // Called once after the loop, with the same end value returned at the start.
        SafeParcelReader.j(parcel, end);
        // Constructor argument order: the int from id 1, the strings from ids 3, 4 and 6, the list
        // from id 8, then the nested object from id 7.
        return new com.google.android.gms.internal.location.zze(i, str, str2, str3, arrayList, nested);
    }

    /**
     * Returns an array of length i whose elements are all null.
     */
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.location.zze[i];
    }
}
