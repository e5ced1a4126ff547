package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field id 1 (the status) is read; any other field is skipped.
            if ((char) header != '\u0001') {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.location.zzl(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.location.zzl[size];
    }
}
