/*
 * Rebuilds a GetSignInIntentRequest from a Parcel. It reads tagged fields until the end position
 * given by SafeParcelReader.u. Fields that never appear stay null, false or 0 in the constructed
 * request. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        String str = null;
        int i = 0;
        boolean flag = false;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < u) {
            int i2 = parcel.readInt();
            // The cast keeps the low 16 bits of each header as the field id. Ids 1 to 4 are
            // strings, 5 is a boolean and 6 is an int. Any other id goes to SafeParcelReader.t.
            switch ((char) i2) {
                case 1:
                    str = SafeParcelReader.createString(parcel, i2);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, i2);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, i2);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, i2);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, i2);
                    break;
                case 6:
                    i = SafeParcelReader.p(parcel, i2);
                    break;
                default:
                    SafeParcelReader.t(parcel, i2);
                    break;
            }
        }
        SafeParcelReader.j(parcel, u);
        // The constructor order differs from the field ids: the int from id 6 comes first, then
        // the strings from ids 1 to 4, then the boolean from id 5.
        return new GetSignInIntentRequest(i, str, str2, str3, str4, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetSignInIntentRequest[i];
    }
}
