/*
 * Runnable that delivers one payload to one target, with kind choosing both the target's type and
 * the action. Kind 0 passes an exception to a Media3 audio event dispatcher, kinds 2 and 3 act on
 * PlayerCallbacks, and every other kind moves a map marker and camera to a Coordinate.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jalrilia.api.helper.Coordinate;
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    /**
     * The arguments come in the order kind, payload, target, which differs from the field order;
     * payload must be Serializable.
     */
    public DispatchRunnable(int kind, Serializable payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // A serial console packet's callbacks (PacketCodec's handlers post it), kind 2.
    public DispatchRunnable(PlayerCallbacks callbacks, int value) {
        // The int is autoboxed to an Integer so it fits the Serializable payload; kind 2 never
        // reads it.
        this(2, value, callbacks);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher listener = (AudioRendererEventListener.EventDispatcher) target;
                Exception error = (Exception) payload;
                int sdkInt = Util.SDK_INT;
                // For kind 0 the payload must be an Exception, or the cast above throws
                // ClassCastException.
                listener.audioSinkError(error);
                return;
            }
            // Kind 2 only checks the callbacks; kind 3 tells them a sync command came.
            case 2:
                ((PlayerCallbacks) target).getClass();
                return;
            case 3:
                ((PlayerCallbacks) target).onStarted();
                return;
            // Kind 1 and any unknown kind land here, so the target must be a PlayMapFragment and
            // the payload a Coordinate.
            default:
                // The marker, when present, moves on every update. The camera follows only while
                // the user has not moved it.
                PlayMapFragment controller = (PlayMapFragment) target;
                Coordinate coord = (Coordinate) payload;
                Marker marker = controller.getUserMarker();
                if (marker != null) {
                    marker.setPosition(coord.toLatLng());
                }
                if (!controller.getCameraMovedByUser()) {
                    // An exception while building or applying the camera update is logged, not
                    // thrown; a null googleMap skips the move without error.
                    try {
                        LatLng latLng = coord.toLatLng();
                        // The Google Maps CameraPosition arguments are target, zoom 19, tilt 50
                        // degrees and bearing 60 degrees.
                        CameraPosition pos = new CameraPosition(latLng, 19.0f, 50.0f, 60.0f);
                        GoogleMap map = controller.googleMap;
                        if (map != null) {
                            map.moveCamera(CameraUpdateFactory.newCameraPosition(pos));
                        }
                    } catch (Exception e) {
                        AppLogger.logger.error(e, "impossible to move camera - map not properly initialized yet");
                    }
                } else {
                    return;
                }
                break;
        }
    }
}
