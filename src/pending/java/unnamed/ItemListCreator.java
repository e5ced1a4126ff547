/*
 * Parcel creator that rebuilds a zzpe from a safe-parcel stream. It reads field headers until it
 * reaches the object's end offset. Field 1 is read as a list of zzpa, every other field is
 * skipped, and SafeParcelReader.j runs on the end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzpe;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        // Stays null when field 1 is absent, and zzpe is then built with null.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. For example,
            // header 0x00080001 gives id 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.t(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.i(parcel, readInt, zzpa.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new zzpe(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzpe[i];
    }
}
