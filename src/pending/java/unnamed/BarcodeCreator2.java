/*
 * Rebuilds a zzoz from a parcel by reading field headers in a loop until dataPosition reaches the
 * end offset taken at the start. Each header's id picks the local that receives the value. All
 * fifteen values are then passed to the zzoz constructor in id order. newArray supplies the typed
 * array that Parcelable creators must provide.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzop;
import com.google.android.gms.internal.mlkit_code_scanner.zzoq;
import com.google.android.gms.internal.mlkit_code_scanner.zzor;
import com.google.android.gms.internal.mlkit_code_scanner.zzos;
import com.google.android.gms.internal.mlkit_code_scanner.zzot;
import com.google.android.gms.internal.mlkit_code_scanner.zzov;
import com.google.android.gms.internal.mlkit_code_scanner.zzow;
import com.google.android.gms.internal.mlkit_code_scanner.zzox;
import com.google.android.gms.internal.mlkit_code_scanner.zzoy;
import com.google.android.gms.internal.mlkit_code_scanner.zzoz;

public final class BarcodeCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below reads fields only while dataPosition is before this offset.
        int end = SafeParcelReader.u(parcel);
        // Each valueN holds the parcel field with id N.
        String value2 = null;
        String value3 = null;
        byte[] value4 = null;
        Point[] value5 = null;
        zzos value7 = null;
        zzov value8 = null;
        zzow value9 = null;
        zzoy value10 = null;
        zzox value11 = null;
        zzot value12 = null;
        zzop value13 = null;
        zzoq value14 = null;
        zzor value15 = null;
        // Ids 1 and 6 are ints and stay 0 if absent; every other field stays null when its id
        // never appears.
        int value1 = 0;
        int value6 = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the id, so a header of
            // 0x00080003 selects case 3; the full header is still passed to each reader.
            switch ((char) readInt) {
                case 1:
                    value1 = SafeParcelReader.p(parcel, readInt);
                    break;
                case 2:
                    value2 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    value3 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 4:
                    value4 = SafeParcelReader.b(parcel, readInt);
                    break;
                case 5:
                    value5 = SafeParcelReader.h(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    value6 = SafeParcelReader.p(parcel, readInt);
                    break;
                case 7:
                    value7 = SafeParcelReader.d(parcel, readInt, zzos.CREATOR);
                    break;
                case 8:
                    value8 = SafeParcelReader.d(parcel, readInt, zzov.CREATOR);
                    break;
                case 9:
                    value9 = SafeParcelReader.d(parcel, readInt, zzow.CREATOR);
                    break;
                case 10:
                    value10 = SafeParcelReader.d(parcel, readInt, zzoy.CREATOR);
                    break;
                case 11:
                    value11 = SafeParcelReader.d(parcel, readInt, zzox.CREATOR);
                    break;
                case 12:
                    value12 = SafeParcelReader.d(parcel, readInt, zzot.CREATOR);
                    break;
                case 13:
                    value13 = SafeParcelReader.d(parcel, readInt, zzop.CREATOR);
                    break;
                case 14:
                    value14 = SafeParcelReader.d(parcel, readInt, zzoq.CREATOR);
                    break;
                case 15:
                    value15 = SafeParcelReader.d(parcel, readInt, zzor.CREATOR);
                    break;
                // An id with no case is handed to t with its header, and the loop continues with
                // the next field.
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        // Runs once after the loop with the same end offset, before the object is built.
        SafeParcelReader.j(parcel, end);
        return new zzoz(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15);
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size throws NegativeArraySizeException; otherwise every slot starts null.
        return new zzoz[size];
    }
}
