package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzpa;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzpa[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        int intField = 0;
        String firstString = null;
        String secondString = null;
        Bundle bundle = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0002':
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case '\u0003':
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case '\u0005':
                    intField = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0006':
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0007':
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzpa(firstLong, bytes, firstString, bundle, intField, secondLong, secondString);
    }
}
