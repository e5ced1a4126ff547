/*
 * Feeds camera preview frames and accelerometer values into the BitGymCardio library, draws the
 * library's feedback texture in a translucent GLSurfaceView, and forwards exercise readings and
 * camera errors to listener sets. onActivityCreated initialises the library, sensor and GL view
 * and publishes the instance in the static current. onResume opens the camera only when a reading
 * listener exists and no camera is open, and onPause stops it. Frame processing and vibration
 * input run under a lock on current, and both paths then dispatch the latest reading, which
 * reaches listeners only when its timestamp is newer than the one before.
 */
package unnamed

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

class CameraFragment : Fragment() {

    /**
     * Holder that startCamera attaches the camera to; stopCamera stops the preview through its
     * camera.
     */
    private var cameraHolder: CameraPreviewController? = null
    private var glView: GLSurfaceView? = null

    /**
     * Non-null while the camera is open; onResume uses null to decide whether to start it, and
     * stopCamera resets it to null.
     */
    private var camera: Camera? = null
    /**
     * Copy-on-write sets let the preview and sensor callbacks iterate while other threads add or
     * remove listeners.
     */
    val readingListeners = CopyOnWriteArraySet<ReadingListener<ExerciseReadingData>>()
    val errorListeners = CopyOnWriteArraySet<ReadingListener<CameraError>>()
    private var sensorListener: AccelerometerListener? = null
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Timestamp of the last reading seen by dispatchReading, used to hold back readings that are
     * not newer.
     */
    private var lastTimestamp = 0.0

    private inner class GlRenderer : GLSurfaceView.Renderer {
        var viewWidth = 0
        var viewHeight = 0
        /**
         * Crop rectangle as x, y, width and height, filled once in onSurfaceCreated.
         */
        var texParams = IntArray(4)
        var textureIds = IntArray(1)

        override fun onDrawFrame(gl: GL10) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT or GL10.GL_DEPTH_BUFFER_BIT)
            // The library renders into the texture registered in onSurfaceCreated, and that
            // texture is then drawn over the full view size stored by onSurfaceChanged.
            BitGymCardio.BGRenderToTexture()
            (gl as GL11Ext).glDrawTexfOES(0.0f, 0.0f, 0.0f, viewWidth.toFloat(), viewHeight.toFloat())
        }

        /**
         * Stores the size for onDrawFrame and sets an orthographic projection with one unit per
         * pixel and its origin at the bottom left.
         */
        override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
            viewWidth = width
            viewHeight = height

            gl.glViewport(0, 0, width, height)
            gl.glMatrixMode(GL10.GL_PROJECTION)
            gl.glLoadIdentity()
            GLU.gluOrtho2D(gl, 0.0f, width.toFloat(), 0.0f, height.toFloat())
        } //end onSurfaceChanged

        override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
            // Setup GL state variable for rendering
            gl.glDisable(GL10.GL_DITHER)
            gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST)
            gl.glEnable(GL10.GL_TEXTURE_2D)

            gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT)

            // Blending
            gl.glEnable(GL10.GL_BLEND)
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA)

            // Back culling
            gl.glEnable(GL10.GL_CULL_FACE)

            // Smooth shading
            gl.glShadeModel(GL10.GL_SMOOTH)

            // Enable z-buffer
            gl.glEnable(GL10.GL_DEPTH_TEST)

            // generate a texture Id, and prepare for draw feedback
            gl.glGenTextures(1, textureIds, 0)
            // The texture id must exist before it is handed to the library, so generation comes
            // first.
            BitGymCardio.BGStartFeedbackRender(textureIds[0])

            // A y of 120 with a height of -120 reads the 160x120 region bottom-up, flipping it
            // vertically; the region matches the size passed to BGInitCardio.
            texParams[0] = 0 // Xcrop
            texParams[1] = 120 // Ycrop
            texParams[2] = 160 // widthCrop
            texParams[3] = -120 // heightCrop

            // Set the texture parameters using crop rect buffer defined earlier
            (gl as GL11).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, texParams, 0)

            // draw it to set the parameters
            (gl as GL11Ext).glDrawTexfOES(0.0f, 0.0f, 0.0f, 160.0f, 120.0f)
        } //end onSurfaceCreated
    } //end GlRenderer

    /**
     * Locks on current, or on this instance when none is published, stops the preview while
     * ignoring RuntimeException so that Close still runs, then closes the controller and clears
     * camera; the sensor listener is unregistered outside the lock whether or not a camera was
     * open.
     */
    private fun stopCamera() {
        // If current is null, this instance is used as the lock, so the camera is still closed.
        (current ?: this).let { current ->
            synchronized(current) {
                if (camera != null) {
                    cameraHolder?.camera?.let {
                        try {
                            it.stopPreview()
                        } catch (ignored: RuntimeException) {
                        }
                    }
                    BitGymCameraController.Close()
                    camera = null
                }
            }
        }
        sensorManager?.unregisterListener(sensorListener)
    }

    /**
     * current is set first so that the sensor and frame callbacks find this instance and its lock;
     * the library is initialised for 160x120 frames before the renderer that draws its texture is
     * created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        current = this
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorListener = AccelerometerListener()
        BitGymCardio.BGInitCardio("com/sydato/sdk/lib/ExerciseReadingData", 160, 120)
        cameraHolder = CameraPreviewController()
        glView = GLSurfaceView(context).apply {
            // Uses 8 bits for each RGBA channel, a 16-bit depth buffer and no stencil; the
            // translucent format and top Z order let the feedback overlay other views.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            holder.setFormat(PixelFormat.TRANSLUCENT)
            setZOrderOnTop(true)
            setRenderer(GlRenderer())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears current only while it still points at this instance, so a newer fragment stays
        // published.
        if (current === this) current = null
    }

    override fun onPause() {
        super.onPause()
        glView?.onPause()
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        glView?.onResume()
        // The camera is opened only when someone listens for readings, and only once.
        if (readingListeners.isNotEmpty() && camera == null) {
            startCamera()
        }
    }

    private inner class AccelerometerListener : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        /**
         * Each axis is divided by 9.81 to express acceleration in g; for example, 9.81 m/s²
         * becomes 1.0. The reading is dispatched outside the lock, even when current is null.
         */
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) {
                return
            }
            current?.let { current ->
                synchronized(current) {
                    val values = event.values
                    BitGymCardio.BGInputVibration(values[0] / TEMP_EARTH_ACC_DEBUG, values[1] / TEMP_EARTH_ACC_DEBUG, values[2] / TEMP_EARTH_ACC_DEBUG)
                }
            }
            dispatchReading(this@CameraFragment)
        }
    }

    /**
     * Takes the camera from the shared controller; when it returns null, no preview callback or
     * sensor listener is registered.
     */
    private fun startCamera() {
        val cameraController = BitGymCameraController.GetInstance()
        camera = cameraController.GetCamera()
        camera?.let { camera ->
            camera.setPreviewCallback(object : Camera.PreviewCallback {
                // Counter that belongs to this callback object, so the first three frames after
                // each start are discarded.
                var skipFrames = 3
                override fun onPreviewFrame(frame: ByteArray, camera: Camera) {
                    // Skip the first few frames
                    if (skipFrames > 0) {
                        skipFrames--
                        return
                    }

                    // Convert nano seconds to seconds
                    val timeSeconds = System.nanoTime() / 1000000000.0
                    try {
                        val width = camera.parameters.previewSize.width
                        val height = camera.parameters.previewSize.height
                        // Orientation code for the library: 2 for ROTATION_0 or when no activity
                        // is attached, 1 for 90, 4 for 180 and 3 for 270.
                        var facing = 2

                        activity?.let {
                            val rotation = requireActivity().windowManager.defaultDisplay.rotation
                            if (rotation != Surface.ROTATION_0) {
                                when (rotation) {
                                    Surface.ROTATION_90 -> facing = 1
                                    Surface.ROTATION_180 -> facing = 4
                                    Surface.ROTATION_270 -> facing = 3
                                    else -> facing = 0
                                }
                            }
                        }
                        BitGymCardio.BGSetDeviceOrientation(facing)

                        // Frame mode stays 0 when no camera info is available
                        var mode = 0
                        if (BitGymCameraController.GetInstance().cameraInfo != null) {
                            val cameraRotation = BitGymCameraController.GetInstance().cameraInfo.orientation
                            var deviceRotation = 0

                            activity?.let {
                                when (requireActivity().windowManager.defaultDisplay.rotation) {
                                    Surface.ROTATION_0 -> deviceRotation = 0
                                    Surface.ROTATION_90 -> deviceRotation = 90
                                    Surface.ROTATION_180 -> deviceRotation = 180
                                    Surface.ROTATION_270 -> deviceRotation = 270
                                }
                            }

                            // Combine camera and device rotation and bring it into range
                            var orientation = cameraRotation + deviceRotation
                            while (orientation > 360) {
                                orientation -= 360
                            }
                            while (orientation < 0) {
                                orientation += 360
                            }

                            // Mode 3 for 90, 2 for 180 and 4 for 270; 0, 360 or any other sum
                            // stays at 1.
                            mode = 1
                            if (orientation == 90) {
                                mode = 3
                            } else if (orientation == 180) {
                                mode = 2
                            } else if (orientation == 270) {
                                mode = 4
                            }
                        }

                        BitGymCardio.BGCopyAndResizeVideoFrame(frame, width, height, timeSeconds, mode)

                        // Process the frame that we just copied above
                        current?.let {
                            // Processing holds the same lock as BGInputVibration, so frame
                            // processing and sensor input are not interleaved.
                            synchronized(it) { BitGymCardio.BGProcessVideoFrame() }
                        }
                        dispatchReading(this@CameraFragment)
                        glView!!.requestRender()
                    } catch (exception: RuntimeException) {
                        dispatchCameraError()
                    }
                }
            })
            // The camera is attached only while current is set; a setup failure is reported as a
            // camera error rather than thrown.
            current?.let { current ->
                synchronized(current) {
                    try {
                        cameraHolder?.attachCamera(camera)
                    } catch (e: CameraSetupException) {
                        dispatchCameraError()
                    }
                }
            }

            // The accelerometer is registered at game rate only after a camera was obtained.
            sensorManager!!.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    companion object {

        /**
         * The fragment instance that dispatches readings and camera errors to its listeners.
         */
        @JvmField
        var current: CameraFragment? = null

        private const val TEMP_EARTH_ACC_DEBUG = 9.81f
        /**
         * Delivers the latest reading to current's listeners only when its timestamp is strictly
         * greater than the fragment's last one. The timestamp is stored in every case, so an older
         * reading lowers the stored value.
         */
        private fun dispatchReading(fragment: CameraFragment) {
            val readingData = BitGymCardio.BGGetExerciseReadingData()
            if (readingData.timestamp > fragment.lastTimestamp) {
                current?.let { current ->
                    current.readingListeners.forEach { listener -> listener.OnNewReading(readingData) }
                }
            }
            fragment.lastTimestamp = readingData.timestamp
        }

        /**
         * Every error sent from here carries code 1.
         */
        private fun dispatchCameraError() {
            val cameraError = CameraError()
            cameraError.code = 1
            current?.let { current ->
                current.errorListeners.forEach { listener -> listener.OnNewReading(cameraError) }
            }
        }
    }
}
