package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzou;

public final class BarcodeDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzou[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0001':
                    first = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0002':
                    second = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0003':
                    third = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0004':
                    fourth = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0005':
                    fifth = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0006':
                    sixth = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0007':
                    seventh = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzou(first, second, third, fourth, fifth, sixth, seventh);
    }
}
