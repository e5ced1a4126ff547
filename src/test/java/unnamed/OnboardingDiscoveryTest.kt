/*
 * Starts the app's MainActivity under Robolectric with the Jalrilia application and takes the
 * discovery view model scoped to that activity. It feeds the same FoundDevice to the view model
 * twice, running the main looper after each report. It then reads the view model's state flow to
 * check the listed devices and the listed entry's address.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.jalrilia.equipment.EquipmentManufacturerAndModelHelper.Manufacturer
import com.jalrilia.equipment.FoundDevice
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The onboarding's equipment discovery, through OnboardingDiscoveryModel as Hilt's factory builds it
 * for the app's activity: a machine the discovery reports lists once, however often it is reported,
 * and an FTMS model is marked so.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingDiscoveryTest {
    /**
     * Runs after each test, so the activity built here leaves no queued main-looper work for the
     * next test class.
     */
    @After
    fun tearDown() = closeScreens()

    @Test
    @Config(application = Jalrilia::class)
    fun aMachineFoundTwiceListsOnceAndAnFtmsModelIsMarked() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declarePlayServicesVersion(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A provider scoped to the activity returns the instance that the activity's own screens
        // would get, built by the factory the activity supplies.
        val viewModel = ViewModelProvider(activity)[OnboardingDiscoveryModel::class.java]
        val bike = FoundDevice("FTMS bike", "C4:7F:51:00:00:60", Manufacturer.BTLE, 60, "C4:7F:51:00:00:60", 0)

        viewModel.onDeviceFound(bike)
        // Runs the work that the report queued on the main looper. The state then reflects the
        // first report before the duplicate arrives and before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onDeviceFound(bike)
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one element: the repeated report of an equal device added no second entry.
        assertEquals(listOf(bike), viewModel.state.value.foundDevices)
        assertEquals("(FTMS) C4:7F:51:00:00:60", viewModel.state.value.foundDevices.single().address)
    }
}
