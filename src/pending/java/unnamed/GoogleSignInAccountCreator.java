package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField2 = null;
        String stringField3 = null;
        ArrayList scopes = null;
        String stringField12 = null;
        String stringField11 = null;
        long longField8 = 0;
        String stringField9 = null;
        Uri uri = null;
        String stringField4 = null;
        String stringField7 = null;
        String stringField5 = null;
        int intField1 = 0;


        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0005':
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0006':
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case '\u0007':
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\t':
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case '\u000b':
                    stringField11 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
    }


    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
