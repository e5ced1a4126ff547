/*
 * Rebuilds a zzq object from a SafeParcelable parcel. It first reads the object header to find
 * where this object's fields end. It then reads tagged fields up to that point: field 1 is a long
 * and fields 2 to 4 are byte arrays. newArray supplies the typed array that Parcelable requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzq;

public final class FidoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data; the loop must not read past it.
        int u = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the long and null for each
        // array.
        long j = 0;
        byte[] bArr = null;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id; the whole header int is
            // passed on so each reader can find the field's size.
            switch ((char) readInt) {
                case 1:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    bArr = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 3:
                    bArr2 = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 4:
                    bArr3 = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their size, so parcels that carry extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, u);
        return new zzq(j, bArr, bArr2, bArr3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
