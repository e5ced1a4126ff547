/*
 * Rebuilds UvmEntries from a SafeParcelable-style Parcel. It reads int headers while the parcel
 * position is before the value SafeParcelReader.u returned. A header whose low 16 bits equal 1
 * yields the list through SafeParcelReader.i with UvmEntry.CREATOR, and any other header goes to
 * SafeParcelReader.t.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

public final class UvmEntriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // If field 1 never appears, UvmEntries gets a null list; if it appears twice, the last
            // one wins.
            if ((65535 & readInt) != 1) {
                SafeParcelReader.t(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.i(parcel, readInt, UvmEntry.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new UvmEntries(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new UvmEntries[i];
    }
}
