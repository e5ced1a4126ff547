/*
 * Rebuilds a PublicKeyCredentialRpEntity from a Parcel. It reads one int header per field while
 * the position is below the bound from SafeParcelReader.u, and keeps fields 2, 3 and 4 as the
 * three constructor strings in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;

public final class PublicKeyCredentialRpEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iU = SafeParcelReader.u(parcel);
        String strE = null;
        String strE2 = null;
        String strE3 = null;
        while (parcel.dataPosition() < iU) {
            int i = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header as the field id. Ids other than
            // 2–4 go to the default branch, and fields that never appear stay null.
            switch ((char) i) {
                case 2:
                    strE = SafeParcelReader.e(parcel, i);
                    break;
                case 3:
                    strE2 = SafeParcelReader.e(parcel, i);
                    break;
                case 4:
                    strE3 = SafeParcelReader.e(parcel, i);
                    break;
                default:
                    SafeParcelReader.t(parcel, i);
                    break;
            }
        }
        SafeParcelReader.j(parcel, iU);
        return new PublicKeyCredentialRpEntity(strE, strE2, strE3);
    }

    /**
     * Parcelable.Creator needs this to build typed arrays of the entity.
     */
    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialRpEntity[i];
    }
}
