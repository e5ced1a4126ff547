/*
 * Redraws a map view when message code 0 arrives on this handler's thread; other codes and an
 * unset view are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import org.osmdroid.views.MapView;

public final class MapInvalidateHandler extends Handler {
    public MapView mapView;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && mapView != null) {
            mapView.invalidate();
        }
    }
}
