/*
 * Rebuilds a CurrentLocationRequest from a Parcel read through SafeParcelReader. Each field goes
 * into a local that starts at a default, so an absent field keeps that default. The loop reads a
 * header int for each field and dispatches on its low 16 bits, sending unknown ids to
 * SafeParcelReader.t. After the loop the eight values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value from SafeParcelReader.u bounds the loop: fields are read while the data
        // position is below it.
        int end = SafeParcelReader.u(parcel);

        // Defaults for absent ids: both time values Long.MAX_VALUE, granularity 102, priority and
        // maxUpdates 0, bypass false, and an empty WorkSource.
        long maxUpdateAgeMillis = Long.MAX_VALUE;
        int granularity = 102;
        long durationMillis = Long.MAX_VALUE;
        boolean bypass = false;
        int maxUpdates = 0;
        WorkSource workSource = new WorkSource();
        int priority = 0;
        com.google.android.gms.internal.location.zze internalLocation = null;

        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header of 0x00040003
            // dispatches as id 3.
            switch ((char) fieldId) {
                case 1: // 0x0001
                    maxUpdateAgeMillis = SafeParcelReader.r(parcel, fieldId);
                    break;
                case 2: // 0x0002
                    priority = SafeParcelReader.p(parcel, fieldId);
                    break;
                case 3: // 0x0003
                    granularity = SafeParcelReader.p(parcel, fieldId);
                    break;
                case 4: // 0x0004
                    durationMillis = SafeParcelReader.r(parcel, fieldId);
                    break;
                case 5: // 0x0005
                    bypass = SafeParcelReader.k(parcel, fieldId);
                    break;
                case 6: // 0x0006
                    workSource = SafeParcelReader.d(parcel, fieldId, WorkSource.CREATOR);
                    break;
                case 7: // 0x0007
                    maxUpdates = SafeParcelReader.p(parcel, fieldId);
                    break;
                case 9: // 0x0009
                    internalLocation = SafeParcelReader.d(parcel, fieldId, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
                // Ids 0, 8 and anything above 9 land here.
                default:
                    SafeParcelReader.t(parcel, fieldId);
                    break;
            }
        }

        SafeParcelReader.j(parcel, end);
        // Arguments follow field-id order except that maxUpdates (id 7) comes before workSource
        // (id 6).
        return new CurrentLocationRequest(
                maxUpdateAgeMillis, priority, granularity, durationMillis, bypass, maxUpdates, workSource, internalLocation
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as CurrentLocationRequest[] so callers can cast the result to that array type.
        return new CurrentLocationRequest[size];
    }
}
