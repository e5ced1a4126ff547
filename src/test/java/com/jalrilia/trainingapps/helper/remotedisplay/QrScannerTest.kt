package com.jalrilia.trainingapps.helper.remotedisplay

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.content.pm.PackageManager
import android.os.Looper
import android.view.SurfaceView
import android.widget.RelativeLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast

/**
 * The remote display's QR scanner: with the camera allowed, it opens the back camera, reads the
 * pairing code a display shows inside its view finder off the camera's preview, and returns it to
 * the screen that started it; refused the camera, it says so and closes without opening one.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class QrScannerTest {
    @Test
    fun theScannerReturnsThePairingCodeTheCameraSees() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val controller = Robolectric.buildActivity(ActivityQRScanner::class.java).setup()
        val activity = controller.get()
        val scanner = activity.findViewById<RelativeLayout>(R.id.content_frame).getChildAt(0) as BarcodeScanner
        // The camera opens on the scanner's camera thread; the preview is set up on the main thread.
        shadowOf(scanner.cameraThread!!.looper).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val camera = scanner.camera!!
        val preview = scanner.getChildAt(0) as SurfaceView
        shadowOf(preview).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(preview.holder) }
        assertTrue(shadowOf(camera).isPreviewing)

        val size = camera.parameters.previewSize
        val finder = scanner.cameraManager!!.framingRect
        shadowOf(camera).invokePreviewCallback(frameShowing("482193", size.width, size.height, finder.centerX(), finder.centerY(), minOf(finder.width(), finder.height()) * 4 / 5))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("482193", shadowOf(activity).resultIntent.getStringExtra("scan_qr_code_data"))
        // Leaving the screen releases the camera and ends its thread.
        controller.pause()
        assertNull(scanner.camera)
        assertNull(scanner.cameraThread)
    }

    @Test
    fun withoutTheCameraTheScannerSaysSoAndCloses() {
        val activity = Robolectric.buildActivity(ActivityQRScanner::class.java).setup().get()
        activity.onRequestPermissionsResult(5678, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.message_camera_permission_denied), ShadowToast.getTextOfLatestToast())
        val scanner = activity.findViewById<RelativeLayout>(R.id.content_frame).getChildAt(0) as BarcodeScanner
        assertNull(scanner.cameraThread)
    }

    /** A preview frame (its luminance plane, then chroma) that shows the code's QR image centred at (cx, cy). */
    private fun frameShowing(code: String, width: Int, height: Int, cx: Int, cy: Int, side: Int): ByteArray {
        val frame = ByteArray(width * height * 3 / 2) { 0xFF.toByte() }
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side)
        for (y in 0 until side) for (x in 0 until side) {
            if (matrix.get(x, y)) frame[(cy - side / 2 + y) * width + (cx - side / 2 + x)] = 0
        }
        return frame
    }
}
