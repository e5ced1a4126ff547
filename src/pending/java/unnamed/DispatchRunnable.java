package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.api.helper.Coordinate;
import com.jalrilia.trainingapps.helper.activity.play.PlayMapController;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public DispatchRunnable(int kind, Serializable payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kind 0 hands the exception to the listener's sink.
            case 0: {
                androidx.media3.exoplayer.audio.a.a_2 listener = (androidx.media3.exoplayer.audio.a.a_2) target;
                Exception error = (Exception) payload;
                androidx.media3.exoplayer.audio.a sink = listener.b;
                int sdkInt = PlatformInfo.sdkInt;
                sink.x(error);
                return;
            }
            default:
                // The marker, when present, moves on every update. The camera follows only when
                // followUser is set and the user is not interacting.
                PlayMapController controller = (PlayMapController) target;
                Coordinate coord = (Coordinate) payload;
                MapMarker marker = controller.positionMarker;
                if (marker != null) {
                    marker.setPosition(coord.toLatLng());
                }
                if (controller.followUser && !controller.userInteracting) {
                    // A failed camera move is logged and swallowed. A null map is skipped
                    // silently.
                    try {
                        LatLng latLng = coord.toLatLng();
                        // Target, zoom 19, tilt 50, bearing 60.
                        CameraPosition pos = new CameraPosition(latLng, 19.0f, 50.0f, 60.0f);
                        MapHandle map = controller.map;
                        if (map != null) {
                            map.moveCamera(CameraUpdates.newCameraPosition(pos));
                        }
                    } catch (Exception e) {
                        AppLogger.logger.logError(e, "impossible to move camera - map not properly initialized yet");
                    }
                } else {
                    return;
                }
                break;
        }
    }
}
