/*
 * Rebuilds TokenBinding objects from a Parcel by reading fields while the data position is below
 * the bound taken from SafeParcelReader.u. Field 2 supplies the first constructor argument and
 * field 3 the second, and any other field goes to SafeParcelReader.t.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new TokenBinding[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        int u = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which are then compared with the
            // field numbers.
            switch ((char) readInt) {
                case 2:
                    str2 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.e(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, u);
        return new TokenBinding(str2, str);
    }
}
