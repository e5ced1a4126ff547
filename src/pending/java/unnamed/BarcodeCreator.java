/*
 * Rebuilds a zzor object from a Parcel read with SafeParcelReader: it reads field headers up to an
 * end position, stores up to fourteen string fields by their id, and passes them in id order to
 * the zzor constructor. It also supplies typed arrays for Parcelable array creation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzor;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below, which stops once the parcel position reaches it.
        int end = SafeParcelReader.u(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        // Field order in the parcel does not matter; a repeated id overwrites the earlier value,
        // and an id that never appears leaves its field null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; e.g. header
            // 0x00080003 selects case 3 and fills field3.
            switch ((char) header) {
                case 1:
                    field1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.e(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.e(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.e(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.e(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.e(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.e(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.e(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.e(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.e(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.e(parcel, header);
                    break;
                // Ids outside 1 to 14, including 0, take this branch and are not stored in any
                // field.
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzor(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzor[i];
    }
}
