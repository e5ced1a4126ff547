/*
 * A Parcelable.Creator for zzdh that reads the safe-parcel format. It validates the object header
 * to find the end position, then loops over fields, dispatching on each field id to read two
 * longs, a boolean, four strings and a bundle. Unknown ids are skipped, and fields missing from
 * the parcel keep the defaults 0, false or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzdh;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long j = 0;
        int u = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // All four strings start as null through this chain of assignments.
        String str2 = str;
        String str3 = str2;
        long j2 = 0;
        String str4 = str2;
        Bundle bundle = null;
        boolean z = false;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int; the full int is still passed on
            // so the reader can find the field's size.
            char c = (char) readInt;
            if (c == 1) {
                j = SafeParcelReader.readLong(parcel, readInt);
            } else if (c == 2) {
                j2 = SafeParcelReader.readLong(parcel, readInt);
            } else if (c == 3) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == 4) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 5) {
                str2 = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 6) {
                str3 = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 7) {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            } else if (c != '\b') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str4 = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // This checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, u);
        // The arguments follow field-id order from 1 to 8.
        return new zzdh(j, j2, z, str, str2, str3, bundle, str4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzdh[i];
    }
}
