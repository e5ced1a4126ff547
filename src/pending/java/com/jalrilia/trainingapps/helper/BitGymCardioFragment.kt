/*
 * Feeds camera preview frames and accelerometer readings into the BitGym cardio SDK and passes the
 * resulting exercise readings to registered listeners, while drawing the SDK's feedback texture in
 * a translucent GLSurfaceView. onActivityCreated sets up the sensor, SDK, camera session and view,
 * and must run before openCamera. onResume opens the camera only when an exercise listener exists,
 * and onPause closes it. Each preview frame is tagged with orientation codes, copied and processed
 * by the SDK, then its readings are dispatched and a redraw is requested. The companion's instance
 * serves both as the lock around SDK calls and as the source of listeners, so that work is skipped
 * while it is null.
 */
package com.jalrilia.trainingapps.helper

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.opengl.GLU
import android.os.Bundle
import android.util.Log
import android.view.Surface
import androidx.fragment.app.Fragment
import com.sydato.sdk.lib.BitGymCameraController
import com.sydato.sdk.lib.BitGymCardio
import com.sydato.sdk.lib.CameraError
import com.sydato.sdk.lib.CameraSetupException
import com.sydato.sdk.lib.ExerciseReadingData
import com.sydato.sdk.lib.ReadingListener
import java.util.concurrent.CopyOnWriteArraySet
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import javax.microedition.khronos.opengles.GL11
import javax.microedition.khronos.opengles.GL11Ext
import unnamed.CameraSession

class BitGymCardioFragment : Fragment() {
    /**
     * Created in onActivityCreated; the frame callback in openCamera dereferences it with !!.
     */
    @JvmField var glView: GLSurfaceView? = null
    @JvmField var camera: Camera? = null
    private var sensorListener: BitGymSensorListener? = null
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Holds the timestamp of the last reading pulled from the SDK, used to drop repeated readings.
     */
    private var lastTimestamp = 0.0
    private var cameraController: CameraSession? = null
    /**
     * Copy-on-write sets let listeners be added or removed while a frame or sensor thread is
     * iterating over them.
     */
    @JvmField val exerciseListeners =
        CopyOnWriteArraySet<ReadingListener<ExerciseReadingData>>()
    @JvmField val cameraErrorListeners =
        CopyOnWriteArraySet<ReadingListener<CameraError>>()

    /**
     * Does nothing if the controller returns no camera. Otherwise it installs the frame callback,
     * attaches the camera to the session and registers the accelerometer at game rate, which needs
     * sensorManager from onActivityCreated.
     */
    fun openCamera() {
        camera = BitGymCameraController.GetInstance().GetCamera()
        if (camera != null) {
            camera!!.setPreviewCallback(object : Camera.PreviewCallback {
                // The counter lives in this callback object, so the first three frames are dropped
                // after every openCamera.
                private var framesToSkip = 3
                override fun onPreviewFrame(data: ByteArray, camera: Camera) {
                    if (framesToSkip > 0) {
                        framesToSkip--
                        return
                    }
                    // Converts the monotonic clock to seconds; for example, 5_000_000_000 ns
                    // becomes 5.0.
                    val timestamp = System.nanoTime() / 1e9
                    try {
                        val width = camera.parameters.previewSize.width
                        val height = camera.parameters.previewSize.height
                        val rotation = if (activity != null) {
                            requireActivity().windowManager.defaultDisplay.rotation
                        } else {
                            Surface.ROTATION_0
                        }
                        // device orientation code passed to the SDK
                        var orientation: Int
                        // Device code: rotation 0 gives 2, 90 gives 1, 180 gives 4 and 270 gives
                        // 3.
                        if (rotation != Surface.ROTATION_0) {
                            orientation = when (rotation) {
                                Surface.ROTATION_90 -> 1
                                Surface.ROTATION_180 -> 4
                                Surface.ROTATION_270 -> 3
                                else -> 0
                            }
                        } else {
                            orientation = 2
                        }
                        BitGymCardio.BGSetDeviceOrientation(orientation)
                        // camera orientation code passed to the SDK
                        if (BitGymCameraController.GetInstance().getCameraInfo() == null) {
                            // The orientation variable is reused here; the device code has already
                            // been sent above.
                            orientation = 0
                        } else {
                            var cameraOrientation = if (activity != null) {
                                when (requireActivity().windowManager.defaultDisplay.rotation) {
                                    Surface.ROTATION_90 -> 90
                                    Surface.ROTATION_180 -> 180
                                    Surface.ROTATION_270 -> 270
                                    else -> 0
                                }
                            } else {
                                0
                            }
                            // Adds the camera info orientation to the display angle and folds the
                            // sum into range. For example, 180 + 270 = 450 becomes 90, which maps
                            // to code 3; a sum of exactly 360 is left as is and falls to the
                            // default code 1, the same as 0.
                            cameraOrientation += BitGymCameraController.GetInstance()
                                .getCameraInfo().orientation
                            while (cameraOrientation > 360) {
                                cameraOrientation -= 360
                            }
                            while (cameraOrientation < 0) {
                                cameraOrientation += 360
                            }
                            orientation = when (cameraOrientation) {
                                0 -> 1
                                90 -> 3
                                180 -> 2
                                270 -> 4
                                else -> 1
                            }
                        }

                        // Copy to the BitGym SDK
                        BitGymCardio.BGCopyAndResizeVideoFrame(
                            data,
                            width,
                            height,
                            timestamp,
                            orientation
                        )

                        // Process Frame
                        instance?.also { fragment ->
                            synchronized(fragment) {
                                // Processing runs under the instance lock so it does not
                                // interleave with vibration input from the sensor callback.
                                BitGymCardio.BGProcessVideoFrame()
                            }
                        }

                        // Dispatch new readings
                        dispatchExerciseReading(this@BitGymCardioFragment)
                        // Requests one redraw; onDrawFrame then draws the SDK texture.
                        glView!!.requestRender()
                    } catch (e: RuntimeException) {
                        // Any RuntimeException in the frame path is reported as camera error code
                        // 1 instead of propagating.
                        dispatchCameraError()
                    }
                }
            })
            instance?.also { fragment ->
                synchronized(fragment) {
                    // A CameraSetupException while attaching is reported the same way as a frame
                    // error; the preview callback and the sensor registration below still go
                    // ahead.
                    try {
                        cameraController?.also {
                            it.attach(camera!!)
                        }
                    } catch (e: CameraSetupException) {
                        dispatchCameraError()
                    }
                }
            }
            sensorManager!!.registerListener(
                sensorListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    /**
     * Stops the preview of the session's camera, logging rather than throwing on a
     * RuntimeException. It then closes the shared camera controller and clears camera so onResume
     * can open it again. The sensor listener is unregistered even when instance is null.
     */
    fun closeCamera() {
        instance?.also { fragment ->
            synchronized(fragment) {
                if (camera != null) {
                    cameraController?.also {
                        it.camera?.also {
                            try {
                                it.stopPreview()
                            } catch (e: RuntimeException) {
                                Log.e(
                                    "BitGym",
                                    "Camera Released, no big deal"
                                )
                            }
                        }
                    }
                    BitGymCameraController.Close()
                    camera = null
                }
            }
        }
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Set first so the lock and dispatch paths see this fragment.
        instance = this
        sensorManager =
            requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorListener = BitGymSensorListener()
        // The frame size given here, 160 by 120, is the same size the renderer crops and draws.
        BitGymCardio.BGInitCardio(
            "com/sydato/sdk/lib/ExerciseReadingData",
            160,
            120
        )
        cameraController = CameraSession()
        glView = GLSurfaceView(getContext())
        glView?.run {
            // Requests RGBA at 8 bits each with a 16-bit depth buffer. Together with the
            // translucent format and top Z order, the view draws over the window, and its
            // zero-alpha clear colour leaves everything else see-through.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            holder.setFormat(PixelFormat.TRANSLUCENT)
            setZOrderOnTop(true)
            setRenderer(BitGymRenderer())
        }
    }

    // clearing the static reference allows the garbage collector to clean it
    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onPause() {
        super.onPause()
        glView?.onPause()
        closeCamera()
    }

    override fun onResume() {
        super.onResume()
        glView?.onResume()
        // Opens the camera only when someone listens for readings, and only if it is not already
        // open.
        if (!exerciseListeners.isEmpty()) {
            if (camera == null) {
                openCamera()
            }
        }
    }

    /**
     * Draws the SDK feedback texture, cropped to the SDK frame, stretched across the whole view.
     */
    private inner class BitGymRenderer : GLSurfaceView.Renderer {
        private var viewWidth = 0
        private var viewHeight = 0
        val cropRect = IntArray(4)
        private val textureIds = IntArray(1)
        override fun onDrawFrame(gl: GL10) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT or GL10.GL_DEPTH_BUFFER_BIT)
            // The SDK fills the texture registered in onSurfaceCreated before it is drawn.
            BitGymCardio.BGRenderToTexture()

            // Render it on the screen
            (gl as GL11Ext).glDrawTexfOES(
                0F,
                0F,
                0F,
                viewWidth.toFloat(),
                viewHeight.toFloat()
            )
        }

        override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
            viewWidth = width
            viewHeight = height
            // Sets a pixel-aligned orthographic projection matching the view size, with the origin
            // at the bottom left.
            gl.glViewport(
                0,
                0,
                width,
                height
            )
            gl.glMatrixMode(GL10.GL_PROJECTION)
            gl.glLoadIdentity()
            GLU.gluOrtho2D(
                gl,
                0F,
                width.toFloat(),
                0F,
                height.toFloat()
            )
        }

        override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
            gl.glDisable(GL10.GL_DITHER)
            gl.glHint(
                GL10.GL_PERSPECTIVE_CORRECTION_HINT,
                GL10.GL_FASTEST
            )
            gl.glEnable(GL10.GL_TEXTURE_2D)
            gl.glClearColor(0F, 0F, 0F, 0F)
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT)
            gl.glEnable(GL10.GL_BLEND)
            gl.glBlendFunc(
                GL10.GL_ONE,
                GL10.GL_ONE_MINUS_SRC_ALPHA
            )
            gl.glEnable(GL10.GL_CULL_FACE)
            gl.glShadeModel(GL10.GL_SMOOTH)
            gl.glEnable(GL10.GL_DEPTH_TEST)
            gl.glGenTextures(
                1,
                textureIds,
                0
            )
            // Hands the newly generated texture name to the SDK, which renders into it on each
            // BGRenderToTexture call.
            BitGymCardio.BGStartFeedbackRender(textureIds[0])
            // The crop starts at row 120 with a height of -120, so the 160 by 120 frame is read
            // bottom-up and appears flipped vertically on screen.
            cropRect[0] = 0
            cropRect[1] = 120
            cropRect[2] = 160
            cropRect[3] = -120
            (gl as GL11).glTexParameteriv(
                GL10.GL_TEXTURE_2D,
                GL11Ext.GL_TEXTURE_CROP_RECT_OES,
                cropRect,
                0
            )

            // Render it on the screen
            (gl as GL11Ext).glDrawTexfOES(
                0F,
                0F,
                0F,
                160F,
                120F
            )
        }
    }

    private inner class BitGymSensorListener : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        /**
         * Converts each accelerometer axis from m/s² to g by dividing by 9.81 and feeds the result
         * to the SDK under the instance lock. It then dispatches, so readings can come from this
         * path as well as from camera frames.
         */
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) {
                return
            }
            instance?.also { fragment ->
                synchronized(fragment) {
                    val v = event.values
                    BitGymCardio.BGInputVibration(
                        v[0] / 9.81F,
                        v[1] / 9.81F,
                        v[2] / 9.81F
                    )
                }
            }
            dispatchExerciseReading(this@BitGymCardioFragment)
        }
    }

    companion object {
        /**
         * keeps track of current BitGymCardioFragment capable of receiving the data
         */
        var instance: BitGymCardioFragment? = null
        /**
         * Pulls the latest SDK reading and sends it to the listeners of the current instance only
         * when its timestamp is strictly newer than the one stored on the given fragment. For
         * example, a stored 4.0 and a reading of 4.0 send nothing. The stored timestamp is updated
         * either way.
         */
        fun dispatchExerciseReading(fragment: BitGymCardioFragment) {
            val data = BitGymCardio.BGGetExerciseReadingData()
            val isNewData = data.timestamp > fragment.lastTimestamp
            if (isNewData) {
                instance?.also {
                    for (listener in it.exerciseListeners) {
                        listener.OnNewReading(data)
                    }
                }
            }
            fragment.lastTimestamp = data.timestamp
        }

        /**
         * Sends a new CameraError with code 1 to every camera error listener of the current
         * instance; nothing happens while instance is null.
         */
        fun dispatchCameraError() {
            val cameraError = CameraError()
            cameraError.code = 1
            instance?.also {
                for (listener in it.cameraErrorListeners) {
                    listener.OnNewReading(cameraError)
                }
            }
        }
    }
}
