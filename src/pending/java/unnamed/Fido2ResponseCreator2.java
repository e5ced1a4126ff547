package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;

public final class Fido2ResponseCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.u(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if ((char)readInt != '\u0001') {
                SafeParcelReader.t(parcel, readInt);
            } else {
                list = SafeParcelReader.i(parcel, readInt, com.google.android.gms.fido.fido2.api.common.zzq.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, validateObjectHeader);
        return new zzs(list);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
