/*
 * Bridges the device camera and accelerometer into the BitGymCardio native library and passes its
 * exercise readings on to registered listeners. onActivityCreated initialises the library, the
 * sensor handles and a translucent GLSurfaceView. onResume opens the camera only when exercise
 * listeners exist, and onPause closes it again. Each preview frame (after a short skip) and each
 * accelerometer sample is fed to the library under a lock on the static activeInstance, then
 * dispatchExerciseReading sends any newer reading to listeners. FeedbackRenderer draws the
 * library's feedback texture, and camera failures reach the error listeners as code 1.
 */
package com.jalrilia.trainingapps.helper;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydato.sdk.lib.BitGymCameraController;
import com.sydato.sdk.lib.BitGymCardio;
import com.sydato.sdk.lib.CameraError;
import com.sydato.sdk.lib.CameraSetupException;
import com.sydato.sdk.lib.ExerciseReadingData;
import com.sydato.sdk.lib.ReadingListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import unnamed.CameraPreviewController;

public class BitGymCardioFragment extends Fragment {

    public GLSurfaceView glView;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public CameraPreviewController cameraHelper;
    public Camera camera;
    public MotionListener motionListener;
    /**
     * Timestamp of the last reading seen by dispatchExerciseReading; readings not strictly newer
     * than it are not sent, so a reading reached from both the camera path and the sensor path is
     * delivered once.
     */
    public double lastTimestamp = 0;
    /**
     * Most recently created fragment. Its monitor serializes the BitGymCardio calls made from the
     * camera callback, the sensor callback and stopCamera, and dispatch and error reporting read
     * listener sets from it; when it is null those locked calls are skipped.
     */
    public static BitGymCardioFragment activeInstance = null;
    /**
     * Copy-on-write sets let listeners be added or removed while a callback thread iterates, since
     * each iterator works on a snapshot; a listener added twice is held once.
     */
    public final CopyOnWriteArraySet<ReadingListener<ExerciseReadingData>> exerciseListeners = new CopyOnWriteArraySet<ReadingListener<ExerciseReadingData>>();
    public final CopyOnWriteArraySet<ReadingListener<CameraError>> errorListeners = new CopyOnWriteArraySet<ReadingListener<CameraError>>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Published before any camera or sensor callback can run, because those callbacks lock on
        // this reference.
        activeInstance = this;

        this.sensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.motionListener = new MotionListener();

        // The 160x120 size must match cameraHelper.attachCamera and the renderer's crop rect.
        BitGymCardio.BGInitCardio("com/sydato/sdk/lib/ExerciseReadingData", 160, 120);
        this.cameraHelper = new CameraPreviewController();

        Context ctx = getContext();
        glView = new GLSurfaceView(ctx);
        // RGBA8888 with a 16-bit depth buffer; the alpha channel together with the TRANSLUCENT
        // holder format and setZOrderOnTop lets cleared pixels show through the overlay.
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        glView.setZOrderOnTop(true);
        glView.setRenderer(new FeedbackRenderer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if no newer fragment has replaced it, so destroying an
        // old instance does not unhook the live one.
        if (activeInstance == this) {
            activeInstance = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        glView.onPause();
        stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        glView.onResume();
        // Opens the camera only if someone is listening and it is not already open; stopCamera
        // sets camera back to null so a later resume can reopen it.
        if (!exerciseListeners.isEmpty() && camera == null) {
            startCamera();
        }
    }

    /**
     * Obtains the shared camera, installs the preview callback, attaches the camera under the
     * activeInstance lock and starts accelerometer input. If no camera is returned, nothing is
     * registered and only a log line is written; a CameraSetupException during attach goes to the
     * error listeners as code 1.
     */
    public final void startCamera() {
        camera = BitGymCameraController.GetInstance().GetCamera();
        if (camera != null) {
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                // The first preview frames are skipped
                public int frameSkipCount = 3;
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    // The counter lives in this callback object, so every startCamera call skips
                    // its first three frames anew.
                    if (frameSkipCount > 0) {
                        frameSkipCount--;
                    }
                    else {
                        // Nanoseconds converted to seconds, e.g. 2,500,000,000 ns becomes 2.5.
                        double timestamp = System.nanoTime() / 1e9;
                        if (cam != null) {
                            try {
                                // Preview size is read from the camera parameters on every frame;
                                // a RuntimeException here or in the library calls below is caught
                                // and reported as error code 1.
                                int width = cam.getParameters().getPreviewSize().width;
                                int height = cam.getParameters().getPreviewSize().height;
                                // Code 2 is kept when the activity is detached; with an activity,
                                // display rotations of 0, 90, 180 and 270 degrees pick 2, 1, 4 and
                                // 3, and any other value picks 0.
                                int orientation = 2;
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
                                        case Surface.ROTATION_0:
                                            orientation = 2;
                                            break;

                                        case Surface.ROTATION_90:
                                            orientation = 1;
                                            break;

                                        case Surface.ROTATION_180:
                                            orientation = 4;
                                            break;

                                        case Surface.ROTATION_270:
                                            orientation = 3;
                                            break;

                                        default:
                                            orientation = 0;
                                    }
                                }
                                BitGymCardio.BGSetDeviceOrientation(orientation);
                                // The last argument combines the display rotation with the
                                // camera's mounting angle, as computed by getCameraOrientation.
                                BitGymCardio.BGCopyAndResizeVideoFrame(data, width, height, timestamp, BitGymCardioFragment.getCameraOrientation(BitGymCardioFragment.this));

                                if (BitGymCardioFragment.activeInstance != null) {
                                    // Locks the same object as the sensor callback and stopCamera,
                                    // so frame processing is serialized with vibration input and
                                    // camera shutdown.
                                    synchronized (BitGymCardioFragment.activeInstance) {
                                        BitGymCardio.BGProcessVideoFrame();
                                    }
                                }
                                // A dispatch follows every processed frame; listeners receive only
                                // readings with a newer timestamp.
                                BitGymCardioFragment.dispatchExerciseReading(BitGymCardioFragment.this);
                                glView.requestRender();
                            } catch (RuntimeException ex) {
                                Log.e("BITGYM ERROR", "error get parameters "+ex.getMessage());
                                BitGymCardioFragment.reportCameraError(BitGymCardioFragment.this, 1);
                            }
                        } else {
                            BitGymCardioFragment.reportCameraError(BitGymCardioFragment.this, 1);
                        }
                    }
                }
            });
            // Attachment happens under the shared lock; when activeInstance is null the camera is
            // not attached, though the accelerometer listener is still registered below.
            BitGymCardioFragment instance = BitGymCardioFragment.activeInstance;
            if (instance != null) {
                synchronized(instance) {
                    try {
                        this.cameraHelper.attachCamera(camera);
                    } catch (CameraSetupException ex) {
                        notifyError(1);
                    }
                }
            }
            sensorManager.registerListener(motionListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        else {
            Log.e("BitGym", "Creation failed!");
        }
    }

    /**
     * Stops the preview on the helper's camera and releases the shared camera under the shared
     * lock; clearing camera lets onResume restart it. The accelerometer listener is unregistered
     * even when no camera was open.
     */
    public final void stopCamera() {
        BitGymCardioFragment instance = BitGymCardioFragment.activeInstance;
        if (instance != null) {
            synchronized(instance) {
                if (camera != null) {
                    Camera cam = cameraHelper.camera;
                    if (cam != null) {
                        try {
                            // A RuntimeException from stopPreview is logged and ignored so that
                            // Close still runs.
                            cam.stopPreview();
                        } catch(RuntimeException ex) {
                        	Log.e("BitGym", "Camera Released, no big deal");
                        }
                    }
                    BitGymCameraController.Close();
                    camera = null;
                }
            }
        }
        sensorManager.unregisterListener(motionListener);
    }

    public class MotionListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    BitGymCardioFragment instance = BitGymCardioFragment.activeInstance;
                    if (instance != null) {
                        synchronized(instance) {
                            // Raw values in m/s^2 are divided by 9.81 to give units of g, so an
                            // axis reading 9.81 is passed as 1.0.
                            BitGymCardio.BGInputVibration(event.values[0] / 9.81F,
                                    event.values[1] / 9.81F,
                                    event.values[2] / 9.81F);
                        }
                    }
                    // Sensor samples also trigger a dispatch, so readings can reach listeners
                    // between camera frames.
                    BitGymCardioFragment.dispatchExerciseReading(BitGymCardioFragment.this);
                    break;
                default:
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    }

    public class FeedbackRenderer implements GLSurfaceView.Renderer {

        /**
         * Holds the single texture name generated in onSurfaceCreated and handed to
         * BGStartFeedbackRender.
         */
        public int textureIds[] = new int[1];
        public int viewWidth = 0, viewHeight = 0;
        /**
         * Source rectangle in texels for glDrawTexfOES, set once in onSurfaceCreated.
         */
        public final int cropRect[] = new int[4];

        @Override
        public void onDrawFrame(GL10 gl) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            // The library updates the feedback texture, which glDrawTexfOES then stretches over
            // the whole view using the crop rectangle set at surface creation.
            BitGymCardio.BGRenderToTexture();
            ((GL11Ext)gl).glDrawTexfOES(0, 0, 0, this.viewWidth, this.viewHeight);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            this.viewWidth = width;
            this.viewHeight = height;

            gl.glViewport(0, 0, width, height);
            gl.glMatrixMode(GL10.GL_PROJECTION);
            gl.glLoadIdentity();
            // Maps GL units one-to-one onto pixels, with the origin at the bottom-left corner.
            GLU.gluOrtho2D(gl, 0, width, 0, height);
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            gl.glDisable(GL10.GL_DITHER);
            gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
            gl.glEnable(GL10.GL_TEXTURE_2D);
            gl.glClearColor(0, 0, 0, 0);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            gl.glEnable(GL10.GL_BLEND);
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            gl.glEnable(GL10.GL_CULL_FACE);
            gl.glShadeModel(GL10.GL_SMOOTH);
            gl.glEnable(GL10.GL_DEPTH_TEST);

            gl.glGenTextures(1, this.textureIds, 0);
            BitGymCardio.BGStartFeedbackRender(this.textureIds[0]);

            // Crop origin (0,120) with width 160 and height -120: the negative height reads the
            // texture from row 120 down to row 0, flipping the 160x120 image vertically.
            this.cropRect[0] = 0;
            this.cropRect[1] = 120;
            this.cropRect[2] = 160;
            this.cropRect[3] = -120;
            ((GL11)gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, this.cropRect, 0);
            ((GL11Ext)gl).glDrawTexfOES(0, 0, 0, 160, 120);
        }
    }

    /**
     * Adds the display rotation in degrees to the camera's mounting orientation, wraps the sum
     * into range and maps 90, 180 and 270 to 3, 2 and 4, with anything else giving 1; without
     * camera info it returns 0. For example, a display at 90 with a camera at 270 sums to 360,
     * which the loop leaves as is, so the result is 1; a display at 180 with a camera at 90 gives
     * 270 and returns 4.
     */
    public static int getCameraOrientation(BitGymCardioFragment fragment) {
        Camera.CameraInfo info = BitGymCameraController.GetInstance().getCameraInfo();
        int degrees = 0;
        if (info != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                if (rotation != 0) {
                    if (rotation == 1) {
                        degrees = 90;
                    }
                    else if (rotation == 2) {
                        degrees = 180;
                    }
                    else if (rotation == 3) {
                        degrees = 270;
                    }
                }
            }
            degrees += BitGymCameraController.GetInstance().getCameraInfo().orientation;
            while (degrees > 360)
                degrees -= 360;
            while (degrees < 0)
                degrees += 360;
            return degrees != 0?(degrees == 90?3:(degrees == 180?2:(degrees == 270?4:1))):1;
        } else {
            return degrees;
        }
    }

    /**
     * Reads the library's current reading and sends it to the exercise listeners held by
     * activeInstance only when its timestamp is strictly newer than the fragment's lastTimestamp;
     * lastTimestamp is then set to the reading's timestamp in every case.
     */
    public static void dispatchExerciseReading(BitGymCardioFragment fragment) {
        ExerciseReadingData reading = BitGymCardio.BGGetExerciseReadingData();
        if (reading.timestamp > fragment.lastTimestamp) {
            Iterator<ReadingListener<ExerciseReadingData>> iterator = activeInstance.exerciseListeners.iterator();

            while (iterator.hasNext()) {
                ReadingListener<ExerciseReadingData> out = iterator.next();
                out.OnNewReading(reading);
            }
        }

        fragment.lastTimestamp = reading.timestamp;
    }



    public static void reportCameraError(BitGymCardioFragment fragment, int errorCode) {
        fragment.notifyError(errorCode);
    }

    /**
     * Wraps the code in a new CameraError and delivers it to each error listener of
     * activeInstance, or to no one when activeInstance is null.
     */
    public final void notifyError(int errorCode) {
        CameraError error = new CameraError();
        error.code = errorCode;
        BitGymCardioFragment instance = activeInstance;
        if (instance != null) {
            Iterator<ReadingListener<CameraError>> iterator = instance.errorListeners.iterator();

            while(iterator.hasNext()) {
                ReadingListener<CameraError> listener = iterator.next();
                listener.OnNewReading(error);
            }
        }

    }
}
