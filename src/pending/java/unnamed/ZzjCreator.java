package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZzjCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.internal.location.zzh nested = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        int versionCode = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        secondBinder = SafeParcelReader.readIBinder(parcel, header);
                        continue;
                    }
                    firstBinder = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                }
                nested = SafeParcelReader.createParcelable(parcel, header,
                        com.google.android.gms.internal.location.zzh.CREATOR);
                continue;
            }
            versionCode = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.location.zzj(versionCode, nested, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.location.zzj[size];
    }
}
