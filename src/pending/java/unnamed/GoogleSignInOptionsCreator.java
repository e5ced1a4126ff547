/*
 * Rebuilds GoogleSignInOptions from a Parcel. It reads field records in a loop until the parcel
 * position reaches a computed end, storing each value by its field number, then passes the
 * collected values to the GoogleSignInOptions constructor, with the extension list going through
 * GoogleSignInOptions.i. Fields may arrive in any order, and any field never seen keeps its
 * initial null, false or 0.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop below consumes field records until the parcel position reaches end.
        int end = SafeParcelReader.u(parcel);
        String serverClientId = null;
        String hostedDomain = null;
        String logSessionId = null;
        ArrayList scopes = null;
        ArrayList extensions = null;
        Account account = null;
        int versionCode = 0;
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of header, which select the field number; the
            // full header is still passed to each reader.
            switch ((char) header) {
                // Field numbers 1 to 10 map to constructor arguments, with '\b', '\t' and '\n'
                // standing for 8, 9 and 10. Any other number goes to the default branch.
                case 1:
                    versionCode = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    scopes = SafeParcelReader.i(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.d(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    idTokenRequested = SafeParcelReader.k(parcel, header);
                    break;
                case 5:
                    serverAuthCodeRequested = SafeParcelReader.k(parcel, header);
                    break;
                case 6:
                    forceCodeForRefreshToken = SafeParcelReader.k(parcel, header);
                    break;
                case 7:
                    serverClientId = SafeParcelReader.e(parcel, header);
                    break;
                case '\b':
                    hostedDomain = SafeParcelReader.e(parcel, header);
                    break;
                case '\t':
                    extensions = SafeParcelReader.i(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case '\n':
                    logSessionId = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.i(extensions), logSessionId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
