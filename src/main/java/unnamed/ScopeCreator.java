/*
 * Rebuilds a Scope from a safe-parcel record: the header gives the record's end, each field is
 * read by its id, and the Scope is built from the string field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int scopeUri = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            // The low 16 bits of each field header hold the field id, which the char cast
            // extracts; unknown ids are skipped rather than failing.
            switch ((char) position) {
                case 1:
                    scopeUri = SafeParcelReader.readInt(parcel, position);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the record's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        Scope scope = new Scope(str);
        return scope;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
