/*
 * Parcelable creator that rebuilds a UserVerificationMethodExtension from a SafeParcel layout: it
 * reads headers until the end position returned by u, keeps field 1 as the boolean flag and passes
 * other fields to t, then checks the end with j and builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

public final class UserVerificationMethodExtensionCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end;
        boolean flag;
        // flag stays false when field 1 is absent.
        flag = false;

        end = SafeParcelReader.u(parcel);

        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header; for header 0x00040001 the field
            // id is 1.
            int fieldId = (char) header;

            switch(fieldId)
            {
                case 1:
                    flag = SafeParcelReader.k(parcel, header);
                    break;

                default:
                    SafeParcelReader.t(parcel, header);
            }
        }

        SafeParcelReader.j(parcel, end);

        return new UserVerificationMethodExtension(flag);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Returns an array of nulls with length i.
        return new UserVerificationMethodExtension[i];
    }
}
