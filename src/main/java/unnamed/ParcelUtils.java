/*
 * Reads an optional Bundle from a Parcel: a leading int of 0 means none follows, and any other
 * value means one is read next.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    public static final int FLAG_NONE = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readBundleOrNull(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel);
    }
}
