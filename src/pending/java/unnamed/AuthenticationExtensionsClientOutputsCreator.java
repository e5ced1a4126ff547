/*
 * Parcelable.Creator that rebuilds AuthenticationExtensionsClientOutputs from a parcel. It reads
 * one header int per field, routes each field by its id to the matching reader, and after the loop
 * passes the five collected values to the constructor. newArray makes a typed array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;

public final class AuthenticationExtensionsClientOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every field starts as null, so any id absent from the parcel reaches the constructor as
        // null.
        String text = null;
        com.google.android.gms.fido.fido2.api.common.zzf extension2 = null;
        AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
        com.google.android.gms.fido.fido2.api.common.zzh extension4 = null;
        UvmEntries uvmEntries = null;
        int end = SafeParcelReader.u(parcel);
        // Fields may arrive in any order; the loop runs until dataPosition reaches the end value
        // returned by u.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, e.g. a header
            // of 0x00080003 selects case 3.
            switch ((char) header) {
                case 1:
                    uvmEntries = SafeParcelReader.d(parcel, header, UvmEntries.CREATOR);
                    break;
                case 2:
                    extension2 = SafeParcelReader.d(parcel, header, com.google.android.gms.fido.fido2.api.common.zzf.CREATOR);
                    break;
                case 3:
                    authenticationExtensionsCredPropsOutputs = SafeParcelReader.d(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    break;
                case 4:
                    extension4 = SafeParcelReader.d(parcel, header, com.google.android.gms.fido.fido2.api.common.zzh.CREATOR);
                    break;
                case 5:
                    text = SafeParcelReader.e(parcel, header);
                    break;
                // An unrecognised id is passed with its header to t rather than stored.
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        // Constructor order differs from id order: uvmEntries (id 1) comes first, text (id 5)
        // last, and ids 2 to 4 sit between in turn.
        return new AuthenticationExtensionsClientOutputs(uvmEntries, extension2, authenticationExtensionsCredPropsOutputs, extension4, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticationExtensionsClientOutputs[size];
    }
}
