package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The QR scanner's camera view (BarcodeScanner decodes its frames): it shows the preview of the
 * camera CameraOpenTask opened, with the view finder (cameraManager) above it, and hands each
 * preview frame to onPreviewFrame. The view-finder settings (colours, border, laser, square) are
 * the ones ActivityQRScanner gives the finder it builds; aspectTolerance picks the preview size.
 */
@SuppressWarnings("deprecation")
public abstract class CameraPreviewCallback extends FrameLayout implements Camera.PreviewCallback {
    public Camera camera;
    public int cameraId = -1;
    public CameraThread cameraThread;
    /** The view finder over the preview; the scanner crops each frame to its framing rectangle. */
    public FinderView cameraManager;
    /** The view finder's framing rectangle in preview coordinates, computed once from the first frame. */
    public Rect cachedRect;
    /** The preview surface; told to stop once a code is decoded. */
    public ScanCallback2 scanCallback;
    public boolean flashState;
    public boolean autoFocusState = true;

    public boolean borderVisible;
    public boolean laserVisible;
    public boolean laserEnabled = true;
    public int laserColor;
    public int borderColor;
    public int maskColor;
    public int borderStrokeWidth;
    public int borderLineLength;
    public boolean borderCornerRounded;
    public int borderCornerRadius;
    public boolean squareViewFinder;
    public float aspectTolerance = 0.1f;

    public CameraPreviewCallback(Context context) {
        super(context);
    }

    /** Called on the main thread with the opened camera (null when none could be opened). */
    public final void setupCameraPreview(Camera openedCamera, int openedCameraId) {
        camera = openedCamera;
        cameraId = openedCameraId;
        removeAllViews();
        if (camera != null) {
            Preview preview = new Preview(getContext(), this);
            scanCallback = preview;
            addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            setFlash(flashState);
            setAutoFocus(autoFocusState);
        }
        if (cameraManager != null) {
            addView(cameraManager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Stops the preview, releases the camera and ends the camera thread; startCamera makes them anew. */
    public final void stop() {
        if (camera != null) {
            if (scanCallback != null) {
                scanCallback.onScanStopped();
            }
            camera.release();
            camera = null;
            scanCallback = null;
        }
        if (cameraThread != null) {
            cameraThread.quit();
            cameraThread = null;
        }
        removeAllViews();
    }

    public final void setFlash(boolean flag) {
        flashState = flag;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = flag ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode) && !mode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public final void setAutoFocus(boolean state) {
        autoFocusState = state;
        if (scanCallback instanceof Preview) {
            ((Preview) scanCallback).setAutoFocus(state);
        }
    }

    public final void setAspectTolerance(float tolerance) {
        aspectTolerance = tolerance;
    }

    /** Quarter turns from the camera's sensor to the screen, for rotating frames upright. */
    public final int getRotationCount() {
        return displayOrientation() / 90;
    }

    /** The clockwise angle the preview is turned by, from the camera's mounting and the screen's rotation. */
    public final int displayOrientation() {
        if (camera == null) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId == -1 ? 0 : cameraId, info);
        int degrees = 0;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** The camera's preview surface: it starts the preview once the surface exists and asks for one frame at a time. */
    public static final class Preview extends SurfaceView implements SurfaceHolder.Callback, ScanCallback2 {
        public final CameraPreviewCallback owner;
        public boolean previewing;
        public boolean autoFocus = true;

        public Preview(Context context, CameraPreviewCallback owner) {
            super(context);
            this.owner = owner;
            getHolder().addCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            startCameraPreview();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (holder.getSurface() == null) {
                return;
            }
            onScanStopped();
            startCameraPreview();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            onScanStopped();
        }

        public void startCameraPreview() {
            Camera camera = owner.camera;
            if (camera == null) {
                return;
            }
            try {
                previewing = true;
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size size = optimalPreviewSize(parameters.getSupportedPreviewSizes());
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                    camera.setParameters(parameters);
                }
                camera.setPreviewDisplay(getHolder());
                camera.setDisplayOrientation(owner.displayOrientation());
                camera.setOneShotPreviewCallback(owner);
                camera.startPreview();
                if (autoFocus) {
                    safeAutoFocus(camera);
                }
            } catch (Exception e) {
                AppLogger.INSTANCE.exception(e);
            }
        }

        @Override
        public void onScanStopped() {
            Camera camera = owner.camera;
            if (camera == null) {
                return;
            }
            try {
                previewing = false;
                camera.cancelAutoFocus();
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
            } catch (Exception e) {
                AppLogger.INSTANCE.exception(e);
            }
        }

        public void setAutoFocus(boolean state) {
            Camera camera = owner.camera;
            if (camera == null || !previewing || state == autoFocus) {
                autoFocus = state;
                return;
            }
            autoFocus = state;
            if (state) {
                safeAutoFocus(camera);
            } else {
                camera.cancelAutoFocus();
            }
        }

        private static void safeAutoFocus(Camera camera) {
            try {
                camera.autoFocus(null);
            } catch (RuntimeException e) {
                AppLogger.INSTANCE.exception(e);
            }
        }

        /** The largest preview size whose shape is within the owner's aspect tolerance of this view's. */
        private Camera.Size optimalPreviewSize(List<Camera.Size> sizes) {
            if (sizes == null || sizes.isEmpty()) {
                return null;
            }
            int width = getWidth();
            int height = getHeight();
            if (width == 0 || height == 0) {
                return null;
            }
            if (owner.getRotationCount() % 2 == 1) {
                int swap = width;
                width = height;
                height = swap;
            }
            double target = (double) width / height;
            Camera.Size best = null;
            for (Camera.Size size : sizes) {
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - target) > owner.aspectTolerance) {
                    continue;
                }
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
            return best;
        }
    }
}
