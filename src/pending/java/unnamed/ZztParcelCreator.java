/*
 * Parcelable creator that reads a zzt from a SafeParcel-encoded parcel. Field 1 is a string, field
 * 2 a binder, and fields 3 and 4 booleans; unknown fields are skipped, and any field that is
 * absent stays null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzt;

public final class ZztParcelCreator implements Parcelable.Creator {
    public ZztParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        int u = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id; the full int is passed on because
            // the readers take the field size from its upper bits.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                if (c == 3) {
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                } else if (c != 4) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                }
            } else {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
            }
        }
        // Throws if reading did not stop exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, u);
        return new zzt(str, iBinder, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzt[i];
    }
}
