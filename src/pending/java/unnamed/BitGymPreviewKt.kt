/*
 * Shows a GL overlay that draws exercise feedback from camera frames, but only once permissions
 * are granted. The start control sets a saveable flag. An effect then fetches the shared camera
 * and installs a preview callback, which feeds each frame and its orientation to the SDK, passes
 * newer readings to the tracker and requests a redraw. That effect then attaches the camera and
 * registers the accelerometer listener. Stop, back press and disposal remove the callback and
 * listener, and a separate effect starts an SDK session whenever the banner status changes.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.sydato.sdk.lib.BitGymCardio
import com.sydato.sdk.lib.CameraError
import com.sydato.sdk.lib.CameraSetupException
import com.sydato.sdk.lib.ExerciseMachineType
import com.sydato.sdk.lib.FeedbackStyleType
import com.sydato.sdk.lib.BitGymCameraController as CameraController

@Composable
fun BitGymPreview(
    modifier: Modifier,
    bannerStatus: BannerStatus? = null,
    zOrderOnTop: Boolean = true,
    session: ScaleListener? = null,
    tracker: AccelerometerTracker = hiltViewModel()
) {
    // Apply permission gate directly
    var hasPermissions by remember { mutableStateOf(false) }
    PermissionGate { granted ->
        hasPermissions = granted
    }

    // Until the gate reports a grant nothing below is composed, so the camera, sensors and surface
    // are only created after permission is given.
    if (!hasPermissions) {
        return
    }

    // Main implementation
    val ctx = rememberUpdatedState(LocalContext.current)
    val zOrderOnTop = rememberUpdatedState(zOrderOnTop)
    // Saveable, so the started state survives recreation, while the camera below is plain state
    // and is fetched again when the effect reruns.
    val isCameraInit = rememberSaveable { mutableStateOf(false) }

    val sensorManager = remember {
        ctx.value.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    val accelerometer = remember(sensorManager) {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }
    val cameraController = remember { CameraPreviewController() }
    // Remembered without keys, so the z-order flag is read only when the view is created and later
    // changes to the parameter do not reach the surface.
    val glSurfaceView = remember {
        GLSurfaceView(ctx.value).apply {
            // 8-bit RGBA, a 16-bit depth buffer and a translucent holder let the feedback be drawn
            // over what lies beneath the surface.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            holder.setFormat(PixelFormat.TRANSLUCENT)
            setZOrderOnTop(zOrderOnTop.value)
            setRenderer(FeedbackRenderer())
        }
    }

    val camera = remember { mutableStateOf<Camera?>(null) }

    // Releases the accelerometer listener and clears the preview callback when leaving
    // composition, even if stop was never pressed.
    DisposableEffect(Unit) {
        onDispose {
            sensorManager.unregisterListener(tracker.sensorListener)
            camera.value?.setPreviewCallback(null)
        }
    }

    LaunchedEffect(bannerStatus) {
        AppLogger.tag("BitGymPreview")
        AppLogger.log("The selected machine type is $bannerStatus")
        // A null status or any status not listed maps to the undefined machine type.
        val machineType = when (bannerStatus) {
            BannerStatus.BIKE -> ExerciseMachineType.BG_BIKE
            BannerStatus.ELLIPTICAL -> ExerciseMachineType.BG_ELLIPTICAL
            BannerStatus.TREADMILL -> ExerciseMachineType.BG_TREADMILL
            BannerStatus.ERG -> ExerciseMachineType.BG_ERG
            else -> ExerciseMachineType.BG_MACHINE_TYPE_UNDEFINED
        }
        BitGymCardio.BGStartSessionWithMachine(machineType)
        BitGymCardio.BGSetFeedbackStyle(FeedbackStyleType.BG_FADE_ON_LOCK)
    }

    // Reruns each time the flag flips; when it is false nothing happens here, since stop has
    // already cleared the camera.
    LaunchedEffect(isCameraInit.value) {
        if (isCameraInit.value) {
            if (camera.value == null) {
                camera.value = CameraController.GetInstance().GetCamera()
            }
            camera.value?.let { visionCamera ->
                val surfaceView = glSurfaceView
                val vm = tracker
                val sm = sensorManager
                val accelEvent = accelerometer
                // The first few preview frames are skipped
                var drop = 3

                // The drop counter is captured per installed callback, so the first three frames
                // after every start are skipped.
                visionCamera.setPreviewCallback(object : Camera.PreviewCallback {
                    override fun onPreviewFrame(bs: ByteArray, c: Camera) {
                        if (drop > 0) {
                            drop--
                            return
                        }
                        // Monotonic clock time in seconds, passed to the SDK as the frame
                        // timestamp.
                        val t = System.nanoTime().toDouble() / 1e9
                        try {
                            val width = c.parameters.previewSize.width
                            val height = c.parameters.previewSize.height
                            val curRotation = DisplayRotation.get(ctx.value)
                            // Maps the display rotation index to the SDK orientation code as
                            // written, e.g. rotation 0 gives 2, and any unknown value gives 0.
                            val bgRotation = when (curRotation) {
                                0 -> 2
                                1 -> 1
                                2 -> 4
                                3 -> 3
                                else -> 0
                            }
                            BitGymCardio.BGSetDeviceOrientation(bgRotation)

                            val imageRotation = if (CameraController.GetInstance().getCameraInfo() == null) {
                                0
                            } else {
                                val rotationAngle = CameraController.GetInstance().getCameraInfo().orientation
                                val displayRotationAngle = when (DisplayRotation.get(ctx.value)) {
                                    0 -> 0
                                    1 -> 90
                                    2 -> 180
                                    3 -> 270
                                    else -> 0
                                }
                                // Example: camera orientation 270 plus display rotation 1 (90)
                                // gives 360, which the loops leave as it is, so the else branch
                                // yields 1, the same as a sum of 0.
                                var totalRotation = rotationAngle + displayRotationAngle
                                while (totalRotation > 360) totalRotation -= 360
                                while (totalRotation < 0) totalRotation += 360

                                when (totalRotation) {
                                    90 -> 3
                                    0 -> 1
                                    180 -> 2
                                    270 -> 4
                                    else -> 1
                                }
                            }
                            // The frame is copied and resized first, then processed, and only
                            // after that is the reading fetched.
                            BitGymCardio.BGCopyAndResizeVideoFrame(bs, width, height, t, imageRotation)
                            BitGymCardio.BGProcessVideoFrame()

                            val reading = BitGymCardio.BGGetExerciseReadingData()
                            // Only strictly newer readings reach the handler, so a reading
                            // repeated across frames is delivered once; the timestamp is stored
                            // either way.
                            if (reading.timestamp > vm.lastTimestamp) {
                                vm.readingHandler.OnNewReading(reading)
                            }
                            vm.lastTimestamp = reading.timestamp
                            surfaceView.requestRender()
                        } catch (e: RuntimeException) {
                            val error = CameraError().apply {
                                code = 1
                            }
                            vm.listener.OnNewReading(error)
                        }
                    }
                })

                // The camera is attached after the callback is set; a setup failure is reported
                // the same way, and the accelerometer is still registered after it.
                try {
                    cameraController.attachCamera(camera.value)
                } catch (e: CameraSetupException) {
                    val error = CameraError().apply {
                        code = 1
                    }
                    vm.listener.OnNewReading(error)
                }

                // Registered only when a camera was obtained; unregistered in stopExercise or on dispose.
                val listener = vm.sensorListener
                sm.registerListener(
                    listener,
                    accelEvent,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
        }
    }

    // Replaces the tracker's readings with this session so only it is held, while a null session
    // leaves them untouched.
    LaunchedEffect(session) {
        if (session != null) {
            tracker.readings.clear()
            tracker.readings.add(session)
        }
    }

    // Start resumes rendering and triggers the camera effect. Stop unregisters the sensor, clears
    // the callback and the camera, and pauses rendering.
    ExerciseControls(
        startExercise = {
            isCameraInit.value = true
            glSurfaceView.onResume()
        },
        stopExercise = {
            isCameraInit.value = false
            sensorManager.unregisterListener(tracker.sensorListener)
            camera.value?.setPreviewCallback(null)
            camera.value = null
            glSurfaceView.onPause()
        }
    )

    // The factory returns the remembered surface, so the same view is kept across recompositions.
    AndroidView(
        factory = { glSurfaceView },
        modifier = modifier
    )
}

@Composable
fun ExerciseControls(startExercise: () -> Unit, stopExercise: () -> Unit) {
    // A back press runs the same stop path as the stop button.
    ExerciseControlBar(
        onClose = {},
        startPause = { startExercise() },
        stop = { stopExercise() },
        onBackPressed = { stopExercise() }
    )
}
