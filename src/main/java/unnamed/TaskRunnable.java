/*
 * Runnable that does one of two tasks, chosen by kind. Kind 0 hands a decoder's counters to an
 * audio renderer event dispatcher through disabled(). Any other kind moves a map marker to a
 * player's latest coordinates. target and data are cast according to kind, so a mismatched pair
 * throws ClassCastException when run.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the audio branch; every other value takes the marker branch.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                DecoderCounters stats = (DecoderCounters) this.data;
                // Waits for pending updates to the stats before they are handed on
                synchronized (stats) {
                }
                int sdkInt = Util.SDK_INT;
                dispatcher.disabled(stats);
                return;
            default:
                Marker mapViewScope = (Marker) this.target;
                Player player = (Player) this.data;
                // The mate's ghost marker moves unless it is null or the mate has finished.
                if (mapViewScope != null && player.getTime() == null) {
                    DataPlayerUpdate data = player.getData();
                    data.getClass();
                    Double c = data.getLatitude();
                    double d = 0.0d;
                    // A missing latitude is placed at 0.0, and a missing longitude below falls
                    // back to 0.0 the same way.
                    double doubleValue = c != null ? c.doubleValue() : 0.0d;
                    DataPlayerUpdate data2 = player.getData();
                    // The player's data is read a second time for the longitude and checked for
                    // null before use.
                    if (data2 != null) {
                        Double d2 = data2.getLongitude();
                        if (d2 != null) {
                            d = d2.doubleValue();
                        }
                    }
                    mapViewScope.setPosition(new LatLng(doubleValue, d));
                }
                return;
        }
    }
}
