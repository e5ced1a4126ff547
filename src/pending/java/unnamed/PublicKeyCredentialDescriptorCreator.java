/*
 * Rebuilds a PublicKeyCredentialDescriptor from a SafeParcelable-encoded Parcel by reading field
 * headers until the end position. Fields 2, 3 and 4 supply the type, the id bytes and the
 * transport list. Other ids are skipped, and any field that is absent stays null in the
 * constructor call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        String type = null;
        byte[] id = null;
        ArrayList transports = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header name the field: a header of 0x00080003 gives
            // field 3.
            int fieldId = 65535 & readInt;
            if (fieldId == 2) {
                type = SafeParcelReader.e(parcel, readInt);
            } else if (fieldId == 3) {
                id = SafeParcelReader.b(parcel, readInt);
            } else if (fieldId != 4) {
                // Unknown fields are skipped, so the position stays aligned for the fields after
                // them.
                SafeParcelReader.t(parcel, readInt);
            } else {
                transports = SafeParcelReader.i(parcel, readInt, Transport.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new PublicKeyCredentialDescriptor(type, id, transports);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls with the requested length.
        return new PublicKeyCredentialDescriptor[size];
    }
}
