package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzdj;

public final class StatusIntentCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        int code = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                message = SafeParcelReader.createString(parcel, header);
                continue;
            }
            code = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzdj(code, message, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzdj[size];
    }
}
