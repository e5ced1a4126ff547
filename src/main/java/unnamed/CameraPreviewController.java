package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.sydato.sdk.lib.CameraSetupException;

import java.io.IOException;

public final class CameraPreviewController {

    /**
     * Texture name used for the dummy preview texture.
     */
    private static final int DUMMY_TEXTURE_ID = 100;

    /** Our camera object. */
    public Camera camera;

    /** Preview texture (used for sending preview data to Android) */
    public final SurfaceTexture previewTexture;

    public CameraPreviewController() {
        previewTexture = new SurfaceTexture(DUMMY_TEXTURE_ID);
    }

    /**
     * Attaches the given camera to this controller. This will set the camera's preview
     * size, preview texture, and start the preview.
     *
     * @param camera the {@link Camera} to attach to this controller
     * @throws CameraSetupException in case no usable preview size is found or the preview
     *                              cannot be started
     */
    public final void attachCamera(Camera camera) throws CameraSetupException {
        /*
         * Set the desired camera
         */
        this.camera = camera;

        if (this.camera == null) {
            return;
        }

        /*
         * Get our the camera's settings
         */
        Camera.Parameters parameters = camera.getParameters();

        /*
         * Size requirements
         */
        final int maxWidth = 160;
        final int maxHeight = 120;
        final float ratioLimit = 0.1f;
        final float targetRatio = 1.3333334f;

        /*
         * Find a size
         */
        Camera.Size bestSize = null;
        Camera.Size next = null;
        // Every supported size is checked twice: once as a fallback candidate and once as a 4:3
        // candidate.
        for (Camera.Size s : parameters.getSupportedPreviewSizes()) {
            /*
             * This is our best fall-back return value in case we don't find
             * any other appropriate size.
             *
             * We want the smallest next possible.
             */
            if (next != null) {
                // The first size is always taken as the fallback, even if it is below 160x120.
                // Later sizes replace it only if they are at least 160x120 and no larger in either
                // dimension.
                if (s.width >= maxWidth && s.height >= maxHeight &&
                        s.width <= next.width && s.height <= next.height) {
                    next = s;
                }
            } else {
                next = s;
            }

            /*
             * At least ratio must match
             */
            float r = targetRatio - (float) s.width / (float) s.height;
            if (r > -ratioLimit && r < ratioLimit) {
                if (bestSize == null) {
                    bestSize = s;
                } else if (s.width >= maxWidth && s.height >= maxHeight &&
                        s.width <= bestSize.width && s.height <= bestSize.height &&
                        s.width / maxWidth % 2 == 0 && s.height / maxHeight % 2 == 0) {
                    bestSize = s;
                }
            }
        }

        if (bestSize != null) {
            parameters.setPreviewSize(bestSize.width, bestSize.height);
        } else if (next != null) {
            parameters.setPreviewSize(next.width, next.height);
        } else {
            // This is reached only when the camera lists no preview sizes.
            throw new CameraSetupException("Could not find a camera preview size that " +
                    "would work for us.");
        }

        /*
         * Set the parameters
         */
        try {
            // A failure here is only logged, and the preview still starts with the camera's
            // current parameters.
            camera.setParameters(parameters);
        } catch (Exception e) {
            AppLogger.log("Unable to set parameters for bitgym");
        }

        /*
         * Set the preview texture so the camera knows that it can continue preview mode.
         */
        if (this.camera != null && previewTexture != null) {
            // An IOException stops the preview from starting and is reported to the caller.
            try {
                camera.setPreviewTexture(previewTexture);
                camera.startPreview();
            } catch (IOException e) {
                throw new CameraSetupException("Could not start the camera preview: " +
                        e.getMessage());
            }
        }
    }
}
