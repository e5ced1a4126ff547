/*
 * Rebuilds a zzaw from a SafeParcelable-format parcel by walking its fields: field 1 is read as a
 * string, every other field is skipped, and the read is then checked against the object's end.
 * newArray only allocates an empty typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzaw;

// Отвечает за создание объектов для WebAuthn (Web Authentication) API
public final class ZzawParcelCreator implements Parcelable.Creator<zzaw> {

    @Override
    public final zzaw createFromParcel(Parcel parcel) {
        String clientDataJson = null;
        // The returned value is the object's end position despite the variable's name, and the
        // loop reads fields until dataPosition reaches it.
        int start = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    // A repeated field 1 overwrites the earlier string; if the field is absent,
                    // zzaw receives null.
                    clientDataJson = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse exception unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new zzaw(clientDataJson);
    }

    @Override
    public final zzaw[] newArray(int size) {
        return new zzaw[size];
    }

}
