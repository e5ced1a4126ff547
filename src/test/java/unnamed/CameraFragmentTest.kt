/*
 * Checks that a ReadingListener registered on CameraFragment before it resumes receives readings
 * once preview frames arrive from the camera that BitGymCameraController opens. A front-facing
 * camera is registered with the shadow camera, and the fragment is added with commitNow so it
 * resumes at once. Preview frames are then pushed through the shadow's callback. After each test,
 * the static CameraFragment.current is cleared and the controller is closed, so no camera stays
 * open into the next test.
 */
package unnamed

import android.hardware.Camera
import androidx.fragment.app.FragmentActivity
import com.sydato.sdk.lib.BitGymCameraController
import com.sydato.sdk.lib.ExerciseReadingData
import com.sydato.sdk.lib.ReadingListener
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {
    @After
    fun release() {
        CameraFragment.current = null
        BitGymCameraController.Close()
    }

    @Test
    fun aReadingListenerAddedBeforeResumeGetsTheCameraReadings() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val fragment = CameraFragment()
        val readings = mutableListOf<ExerciseReadingData>()
        fragment.readingListeners.add(ReadingListener { readings.add(it) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()

        // The first three preview frames are dropped; the fourth is measured.
        val camera = BitGymCameraController.GetInstance().GetCamera()
        val size = camera.parameters.previewSize
        // Each frame is width × height × 3 / 2 bytes, the size of an NV21 frame, which is the
        // default preview format.
        repeat(4) { shadowOf(camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2)) }

        assertTrue(readings.isNotEmpty())
    }
}
