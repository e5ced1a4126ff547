/*
 * Rebuilds an ActivityRecognitionResult from a parcel by reading numbered fields until a bound
 * read at the start, then checking the values and storing them into a new result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below; each field header is read as an int at the current position.
        int end = SafeParcelReader.u(parcel);
        ArrayList arrayList = null;
        long time = 0;
        long elapsedRealtime = 0;
        Bundle bundle = null;
        int extraInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field number. Numbers 1 to 5 go
            // to their own variables and any other number goes to the default branch.
            switch ((char) readInt) {
                case 1:
                    arrayList = SafeParcelReader.i(parcel, readInt, DetectedActivity.CREATOR);
                    break;
                case 2:
                    time = SafeParcelReader.r(parcel, readInt);
                    break;
                case 3:
                    elapsedRealtime = SafeParcelReader.r(parcel, readInt);
                    break;
                case 4:
                    extraInt = SafeParcelReader.p(parcel, readInt);
                    break;
                case 5:
                    bundle = SafeParcelReader.a(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop, once the position has reached end.
        SafeParcelReader.j(parcel, end);
        ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
        // The condition passed is true only for a non-null, non-empty activity list. If field 1 is
        // absent the list stays null.
        Preconditions2.a("Must have at least 1 detected activity", arrayList != null && !arrayList.isEmpty());
        // Both times start at 0, so this is false unless fields 2 and 3 were present and positive.
        Preconditions2.a("Must set times", time > 0 && elapsedRealtime > 0);
        activityRecognitionResult.b = arrayList;
        activityRecognitionResult.c = time;
        activityRecognitionResult.d = elapsedRealtime;
        // If fields 4 and 5 are absent, the stored int is 0 and the bundle is null.
        activityRecognitionResult.e = extraInt;
        activityRecognitionResult.f = bundle;
        return activityRecognitionResult;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array of the requested length, as the Parcelable.Creator contract needs for typed
        // arrays.
        return new ActivityRecognitionResult[i];
    }
}
