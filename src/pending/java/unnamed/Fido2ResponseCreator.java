/*
 * Rebuilds a zzh object from a SafeParcel by reading fields until the parcel position reaches end.
 * Field 1 becomes the boolean flag and field 2 becomes the byte data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Fido2ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        ByteData noData = null;
        boolean flag = false;
        byte[] bytes = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which serve as the field id.
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.t(parcel, header);
                } else {
                    bytes = SafeParcelReader.b(parcel, header);
                }
            } else {
                flag = SafeParcelReader.k(parcel, header);
            }
        }

        SafeParcelReader.j(parcel, end);
        // A missing field 1 leaves flag false. A missing field 2 gives null data; present bytes
        // are wrapped together with their length.
        return new com.google.android.gms.fido.fido2.api.common.zzh(flag, bytes != null ? ByteDataFactory.wrap(bytes.length, bytes) : noData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.fido.fido2.api.common.zzh[size];
    }
}
