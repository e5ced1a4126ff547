/*
 * Builds AuthenticatorSelectionCriteria from a Parcel. It takes an end position at the start and
 * reads one tagged field after another until the parcel position reaches it, keeping each
 * recognized field in a local variable. Ids 2, 4 and 5 fill Strings and id 3 fills a Boolean; any
 * other id goes to the default branch. Fields that never appear stay null, and the four locals are
 * then passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

public final class AuthenticatorSelectionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String exclude = null;
        Boolean unsafeParcelWriter = null;
        String requirement = null;
        String included = null;
        int end = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int, and those bits choose
            // the case. For example, a header of 0x00010003 selects case 3.
            switch ((char) readInt) {
                case 2:
                    included = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    int size = SafeParcelReader.s(parcel, readInt);
                    // A size of zero stores null, so this Boolean has three states: absent, false
                    // or true.
                    if (size == 0) {
                        unsafeParcelWriter = null;
                        break;
                    } else {
                        SafeParcelReader.w(parcel, size, 4);
                        // Any nonzero int reads as true.
                        unsafeParcelWriter = parcel.readInt() != 0;
                        break;
                    }
                case 4:
                    requirement = SafeParcelReader.e(parcel, readInt);
                    break;
                case 5:
                    exclude = SafeParcelReader.e(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new AuthenticatorSelectionCriteria(included, unsafeParcelWriter, requirement, exclude);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives the typed array that Parcelable array creation asks for, with the given length.
        return new AuthenticatorSelectionCriteria[i];
    }
}
