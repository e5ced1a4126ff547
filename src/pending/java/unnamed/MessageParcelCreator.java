/*
 * Reads and writes zzbh objects in the SafeParcel format. createFromParcel scans tagged fields
 * until the object's end, and writeMessage emits the same field ids in order: 2 and 4 are strings,
 * 3 is a zzbf parcelable, and 5 is a long. The two methods must keep matching field ids and types,
 * or parcels will not round-trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

public final class MessageParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The returned end offset bounds the field loop and is checked again after it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        long longField5 = 0L;
        String stringField2 = null;
        zzbf parcelableField3 = null;
        String stringField4 = null;
        // Fields may arrive in any order. Missing fields stay null for the strings and the
        // parcelable, and 0 for the long.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header, which select the field id.
            // Unrecognised ids are skipped, not rejected.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    parcelableField3 = SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR);
                    continue;
                }
                case 4: {
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    longField5 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbh(stringField2, parcelableField3, stringField4, longField5);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zzbh[n];
    }
    
    public static void writeMessage(final zzbh zzbh, final Parcel parcel, final int n) {
        final String b = zzbh.b;
        // The header position returned here must be passed to finishObjectHeader after all fields
        // are written.
        final int beginObjectHeader = UiAndParcelUtils.beginObjectHeader(parcel, 20293);
        UiAndParcelUtils.writeString(parcel, 2, b);
        UiAndParcelUtils.writeParcelable(parcel, 3, zzbh.c, n);
        UiAndParcelUtils.writeString(parcel, 4, zzbh.d);
        final long e = zzbh.e;
        // The long field is written by hand as a header with size 8 followed by the raw value,
        // which createFromParcel reads back as field 5.
        UiAndParcelUtils.writeHeader(parcel, 5, 8);
        parcel.writeLong(e);
        UiAndParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
