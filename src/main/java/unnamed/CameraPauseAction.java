package unnamed;

import android.hardware.Camera;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;

import com.sydato.sdk.lib.BitGymCameraController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 implementation responsible for stopping BitGym camera tracking and releasing resources.
 *
 * Behavior:
 * - Stops tracking state
 * - Pauses GLSurfaceView
 * - Unregisters sensor
 * - Releases camera and BitGymCameraController
 */
public final class CameraPauseAction implements Function0 {

    public final GLSurfaceView glSurfaceView;
    public final SensorManager sensorManager;
    public final AccelerometerTracker tracker;
    public final MutableState trackingState;
    public final MutableState cameraState;
    public final CameraPreviewController cameraHolder;

    public CameraPauseAction(
        GLSurfaceView glSurfaceView,
        SensorManager sensorManager,
        AccelerometerTracker tracker,
        MutableState trackingState,
        MutableState cameraState,
        CameraPreviewController cameraHolder
    ) {
        this.glSurfaceView = glSurfaceView;
        this.sensorManager = sensorManager;
        this.tracker = tracker;
        this.trackingState = trackingState;
        this.cameraState = cameraState;
        this.cameraHolder = cameraHolder;
    }

    @Override
    public final Object invoke() {
        // Log tracking stop
        AppLogger logger = AppLogger.logger;
        logger.tag("CAMERASENSOR");
        logger.log("PauseTracking!");

        // Update camera tracking state to false
        trackingState.setValue(false);

        // Pause the OpenGL rendering surface
        glSurfaceView.onPause();

        // Unregister sensor listener
        AccelerometerListener listener = tracker.getListener();
        // Must be the same listener instance that was registered, read from tracker at call time,
        // or the sensor stays registered.
        sensorManager.unregisterListener(listener);

        // Release camera resources if active
        MutableState cameraUpe = cameraState;
        // Runs only while cameraState holds a value; clearing it at the end makes a repeated call
        // skip this block.
        if (cameraUpe.getValue() != null) {
            Camera camera = cameraHolder.camera;
            // A null camera skips stopPreview, but the controller is still closed and the state
            // cleared.
            if (camera != null) {
                // A RuntimeException from stopPreview is swallowed so the close and reset below
                // still run.
                try {
                    camera.stopPreview();
                    Unit unit = Unit.INSTANCE;
                } catch (RuntimeException ignored) {
                    // Ignored
                }
            }

            BitGymCameraController.Close();   // Close BitGym camera wrapper
            cameraUpe.setValue(null);         // Clear reference
        }

        return Unit.INSTANCE;
    }
}
