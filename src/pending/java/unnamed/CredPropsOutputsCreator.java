/*
 * Rebuilds an AuthenticationExtensionsCredPropsOutputs from a Parcel. It walks field headers until
 * dataPosition reaches the end position returned by u, keeps one boolean, then passes that end
 * position to j.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;

public final class CredPropsOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        boolean credPropsValue = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header. Only id 1 is read through k;
            // every other header goes to t. Without an id 1 field the value stays false.
            if ((char) header != 1) {
                SafeParcelReader.t(parcel, header);
            } else {
                credPropsValue = SafeParcelReader.k(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new AuthenticationExtensionsCredPropsOutputs(credPropsValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticationExtensionsCredPropsOutputs[size];
    }
}
