/*
 * Rebuilds a zzov from a safe-parcel record: field 1 as an int and field 2 as a string, passed to
 * the constructor in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzov;

public final class MlkitOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Values used when a field is absent: 0 and null.
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            // The low 16 bits of the field header are the field id; ids other than 1 and 2 are
            // skipped.
            char c = (char) position;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, position);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, position);
            } else {
                str = SafeParcelReader.createString(parcel, position);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzov(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzov[i];
    }
}
