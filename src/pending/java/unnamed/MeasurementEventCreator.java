package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzov;

public final class MeasurementEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readT = SafeParcelReader.u(parcel);
        long j = 0;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readT) {
            int readI = parcel.readInt();
            char end = (char) readI;
            if (end == 1) {
                str = SafeParcelReader.e(parcel, readI);
            } else if (end == '\u0002') {
                j = SafeParcelReader.r(parcel, readI);
            } else if (end != '\u0003') {
                SafeParcelReader.t(parcel, readI);
            } else {
                i = SafeParcelReader.p(parcel, readI);
            }
        }
        SafeParcelReader.j(parcel, readT);
        return new zzov(i, str, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzov[i];
    }
}
