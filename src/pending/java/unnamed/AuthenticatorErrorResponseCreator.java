package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public final class AuthenticatorErrorResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.u(parcel);
        String message = null;
        int secondValue = 0;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char)header;
            if (fieldId == '\u0002') {
                firstValue = SafeParcelReader.p(parcel, header);
            }
            else if (fieldId == '\u0003') {
                message = SafeParcelReader.e(parcel, header);
            }
            else if (fieldId != '\u0004') {
                SafeParcelReader.t(parcel, header);
            }
            else {
                secondValue = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new AuthenticatorErrorResponse(firstValue, message, secondValue);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new AuthenticatorErrorResponse[n];
    }
}
