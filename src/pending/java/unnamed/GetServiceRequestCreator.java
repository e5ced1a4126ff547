/*
 * Writes and reads GetServiceRequest in the safe-parcel layout. writeRequest emits each field as
 * an id-tagged entry inside an object header, and createFromParcel walks the entries until the
 * header's end, keeping the last value read for each id and skipping ids it has no case for. Ids
 * must agree on both sides: 1 to 3 and 13 are ints, 4 and 15 strings, 5 a binder, 6 scopes, 7 a
 * bundle, 8 an account, 10 and 11 feature arrays, and 12 and 14 booleans. Id 9 is never written
 * and is skipped on read.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // headerStart records where the object header began and is handed to finishObjectHeader at
        // the end, and every field is written between those two calls.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Int-sized fields are written as a header with the field id and 4, followed by the value
        // as one int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.b_4);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.c);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.d);
        // Strings, the binder, the typed arrays, the bundle and the account use ParcelWriter
        // helpers that take the field id themselves.
        ParcelWriter.writeString(parcel, 4, getServiceRequest.e);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.f);
        // flags is forwarded to the typed arrays and to the parcelable, so their elements are
        // written with the caller's parcel flags.
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.g, flags);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.h);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.i, flags);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.j, flags);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.k, flags);
        // Booleans 12 and 14 are written as ints, 1 for true and 0 for false.
        boolean flag12 = getServiceRequest.l;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(flag12 ? 1 : 0);
        int value13 = getServiceRequest.m;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(value13);
        boolean flag14 = getServiceRequest.n;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(flag14 ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.o);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the field loop below, which reads entries while dataPosition is before it,
        // and it is passed to ensureAtEnd after the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for fields absent from the parcel: an empty Bundle,
        // GetServiceRequest.p for scopes, GetServiceRequest.q for both feature arrays, null for
        // the strings, binder and account, and zero or false for the rest.
        Bundle bundle7 = new Bundle();
        Scope[] scopes6 = GetServiceRequest.p;
        Feature[] features10 = GetServiceRequest.q;
        String string4 = null;
        IBinder binder5 = null;
        Account account8 = null;
        String string15 = null;
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        boolean flag12 = false;
        int value13 = 0;
        boolean flag14 = false;
        // features11 starts from the same default array as features10, so both fields share that
        // array object unless the parcel supplies one.
        Feature[] features11 = features10;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    value1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    value2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    value3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    binder5 = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                case 6:
                    scopes6 = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case 7:
                    bundle7 = SafeParcelReader.createBundle(parcel, header);
                    continue;
                // The char cases '\b', '\n', '\f' and '\r' are ids 8, 10, 12 and 13.
                case '\b':
                    account8 = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case '\n':
                    features10 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 11:
                    features11 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case '\f':
                    flag12 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case '\r':
                    value13 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 14:
                    flag14 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 15:
                    string15 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Ids without a case, including 9, are skipped, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order, so a new field needs a constructor position, a case in
        // this loop and a matching write in writeRequest.
        return new GetServiceRequest(value1, value2, value3, string4, binder5, scopes6, bundle7, account8, features10, features11, flag12, value13, flag14, string15);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a GetServiceRequest array of the requested length with every entry null.
        return new GetServiceRequest[i];
    }
}
