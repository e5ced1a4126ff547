/*
 * Parcelable creator that rebuilds a PublicKeyCredentialParameters from a safe-parcel. It walks
 * field headers until the object's end position, reads field 2 as the type string and field 3 as
 * the algorithm integer, and skips every other field. A field that is missing leaves null in the
 * constructed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class PublicKeyCredentialParametersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Integer algorithm = null;
        String type = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; the rest holds size information used
            // by the reader.
            char fieldId = (char) header;
            if (fieldId == 2) {
                type = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                algorithm = SafeParcelReader.readIntegerObject(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end recorded by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialParameters(type, algorithm);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialParameters[size];
    }
}
