/*
 * Rebuilds a RemoteMessage from a parcel by reading field headers until the parcel position
 * reaches the limit t. The value read for field 2 becomes the data Bundle, and every other header
 * goes to SafeParcelReader.t. data stays null when field 2 is absent.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int t = SafeParcelReader.u(parcel);
        Bundle data = null;
        while (parcel.dataPosition() < t) {
            int fieldId = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int for the field id check.
            if ((char) fieldId != 2) {
                SafeParcelReader.t(parcel, fieldId);
            } else {
                data = SafeParcelReader.a(parcel, fieldId);
            }
        }
        SafeParcelReader.j(parcel, t);
        return new RemoteMessage(data);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
