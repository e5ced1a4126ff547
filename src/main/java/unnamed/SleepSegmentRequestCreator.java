/*
 * Rebuilds a SleepSegmentRequest from a SafeParcel-encoded Parcel by reading tagged fields until
 * the end position given by the object header, and allocates typed arrays for the creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzas;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field that is absent from the parcel keeps its default here: a null list, or 0 for the
        // int.
        ArrayList arrayList = null;
        int i = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. Field 1 is a typed list read with
            // zzas.CREATOR, field 2 is an int, and any other id is skipped.
            char c = (char) header;
            if (c == 1) {
                arrayList = SafeParcelReader.createTypedList(parcel, header, zzas.CREATOR);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SleepSegmentRequest(arrayList, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentRequest[i];
    }
}
