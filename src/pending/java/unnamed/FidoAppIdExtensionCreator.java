/*
 * Rebuilds a FidoAppIdExtension from a parcel by reading field headers until the position u
 * returns. It keeps the string of field 2 and passes every other header to t.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;

public final class FidoAppIdExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        String str = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. If field 2 is absent,
            // the extension is built with null.
            if (((char) readInt) != 2) {
                SafeParcelReader.t(parcel, readInt);
            } else {
                str = SafeParcelReader.e(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new FidoAppIdExtension(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FidoAppIdExtension[i];
    }
}
