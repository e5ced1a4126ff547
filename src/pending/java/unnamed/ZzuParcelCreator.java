/*
 * Recreates zzu objects from a parcel in safe-parcel format by walking the field headers up to the
 * end position read from the object header. Array creation just allocates a typed array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzu;

public final class ZzuParcelCreator implements Parcelable.Creator<zzu> {
    @Override
    public final zzu createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id. Field 1 is read as a
            // boolean, and every other field is skipped by its encoded size.
            if ((readInt & 65535) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // The value read here is not kept, so the returned zzu is built with its
                // no-argument constructor.
                SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, u);
        return new zzu();
    }

    @Override
    public final zzu[] newArray(int i) {
        return new zzu[i];
    }
}
