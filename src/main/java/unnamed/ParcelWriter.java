/*
 * Writes an int, then a float, to a Parcel, so reads must follow the same order.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {

    public static void writeIntAndFloat(Parcel parcel, int int1, Float float1) {
        parcel.writeInt(int1);
        parcel.writeFloat(float1);
    }
}
