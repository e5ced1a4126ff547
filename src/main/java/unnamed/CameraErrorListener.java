/*
 * Receives camera readings, casts each to CameraError and logs it under the BitGymPreviewViewModel
 * tag; any other reading type throws ClassCastException.
 */
package unnamed;

import com.sydato.sdk.lib.CameraError;
import com.sydato.sdk.lib.ReadingListener;

public final class CameraErrorListener implements ReadingListener {
    @Override
    public final void OnNewReading(Object obj) {
        CameraError cameraError = (CameraError) obj;
        AppLogger logger3 = AppLogger.logger;
        logger3.tag("BitGymPreviewViewModel");
        logger3.log("CameraError; the data is " + cameraError);
    }
}
