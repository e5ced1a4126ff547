package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzoy;

public final class ScanResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.u(parcel);
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        while (parcel.dataPosition() < v) {
            int field = parcel.readInt();
            char fieldChar = (char) field;
            if (fieldChar != '\u0001') {
                if (fieldChar != '\u0002') {
                    switch (fieldChar) {
                        case '\u0003':
                            format = SafeParcelReader.p(parcel, field);
                            break;
                        default:
                            SafeParcelReader.t(parcel, field);
                            break;
                    }
                } else {
                    rawValue = SafeParcelReader.e(parcel, field);
                }
            } else {
                displayValue = SafeParcelReader.e(parcel, field);
            }
        }
        SafeParcelReader.j(parcel, v);
        return new zzoy(displayValue, rawValue, format);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzoy[size];
    }
}
