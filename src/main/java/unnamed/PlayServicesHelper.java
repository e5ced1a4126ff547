/*
 * Keeps a Google Play services availability object, typed as its lighter base class, alongside an
 * initially empty sparse int-to-int map.
 */
package unnamed;

import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesHelper {
    public final SparseIntArray errorCodes = new SparseIntArray();
    public final GoogleApiAvailabilityLight availability;

    public PlayServicesHelper(GoogleApiAvailability availability) {
        Preconditions2.checkNotNull(availability);
        this.availability = availability;
    }
}
