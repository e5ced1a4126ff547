package com.sydato.sdk.lib;

import android.hardware.Camera;

/**
 * Opens and holds the camera the tracker watches: the front camera when there is one, so it
 * faces the user on the machine, else the first camera.
 */
public class BitGymCameraController {
    private static BitGymCameraController instance;

    private Camera camera;
    private Camera.CameraInfo cameraInfo;

    public static synchronized BitGymCameraController GetInstance() {
        if (instance == null) {
            instance = new BitGymCameraController();
        }
        return instance;
    }

    /**
     * The open camera, opened on first use; null when the device has no camera or it can't be
     * opened.
     */
    public synchronized Camera GetCamera() {
        if (camera == null) {
            int count = Camera.getNumberOfCameras();
            int chosen = -1;
            Camera.CameraInfo chosenInfo = null;
            for (int id = 0; id < count; id++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(id, info);
                if (chosen < 0 || info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    chosen = id;
                    chosenInfo = info;
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        break;
                    }
                }
            }
            if (chosen < 0) {
                return null;
            }
            try {
                camera = Camera.open(chosen);
                cameraInfo = chosenInfo;
            } catch (RuntimeException e) {
                camera = null;
                cameraInfo = null;
            }
        }
        return camera;
    }

    /**
     * The open camera's facing and orientation, or null while no camera is open.
     */
    public synchronized Camera.CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    /**
     * Releases the camera; the next GetCamera opens it again.
     */
    public static synchronized void Close() {
        if (instance != null && instance.camera != null) {
            instance.camera.setPreviewCallback(null);
            instance.camera.stopPreview();
            instance.camera.release();
            instance.camera = null;
            instance.cameraInfo = null;
        }
    }
}
