/*
 * One object serving two callback roles, where the payload's type depends on the role. As a
 * success listener, the payload must be a ResultCallback that receives the result. As a Mapbox
 * Expected action, the payload is a layer id and the argument is an error message, which is logged
 * as a warning.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

import java.io.Serializable;

public final class AnnotationSlotCallback implements Expected.Action, SuccessListener {
    public final Serializable payload;

    public AnnotationSlotCallback(Serializable payload) {
        this.payload = payload;
    }

    @Override // unnamed.SuccessListener
    public void onSuccess(Object obj) {
        ResultCallback callback = (ResultCallback) this.payload;
        int i = HiddenActivity.d_3;
        callback.invoke(obj);
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public void run(Object obj) {
        String layerId = (String) this.payload;
        String error = (String) obj;
        // These getClass calls throw NullPointerException before logging if either string is null.
        layerId.getClass();
        error.getClass();
        MapboxLogger.logW("BaseAnnotationNode", "Failed to set slot property for layer " + layerId + ": " + error);
    }
}
