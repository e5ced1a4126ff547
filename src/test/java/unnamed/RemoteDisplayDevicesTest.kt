package unnamed

import androidx.lifecycle.ViewModelProvider
import com.jalrilia.remotedisplay.RemoteDisplayMiddlewareStandIn
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The devices screen's view model, as Hilt's factory builds it for the app's activity, on the admin
 * new-training screen: once the app's remote display controller reaches the middleware (its
 * stand-in), the view model pairs again with the display it names by handshake and shows it
 * connected; when the display's page closes, it shows it disconnected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class RemoteDisplayDevicesTest {
    private val middleware = RemoteDisplayMiddlewareStandIn.start()

    @After
    fun tearDown() {
        closeScreens()
        middleware.close()
    }

    @Test
    fun theDevicesViewModelPairsWithTheDisplayItNamesAndSeesItLeave() {
        middleware.showCode("4821", "browser-1", "Living room TV")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        component.sharedPreferencesProvider.get().edit().putBoolean("adminNewTrainingScreen", true).commit()
        ProgramStart.declarePlayServicesVersion(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[TrainingDevicesViewModel::class.java]
        // What the devices list sets for the display picked, and the user's unit.
        viewModel.label = "browser-1"
        viewModel.errorText = "metric"
        assertEquals(ConnectionState.DISCONNECTED, viewModel.connectionState.value)

        val remote = component.pairingRepoProvider.get()
        remote.connectToBrowser(middleware.url())
        until(step = 16) { viewModel.connectionState.value == ConnectionState.CONNECTED }
        assertEquals(ConnectionState.CONNECTED, viewModel.connectionState.value)
        assertEquals("browser-1", remote.currentBrowserId.value)
        val handshake = middleware.received("browser-1").single()
        assertEquals("handshake", handshake.get("event").asString)
        assertEquals(component.getAppContext().getDeviceId(), handshake.getAsJsonObject("data").get("deviceId").asString)

        middleware.closeDisplay("browser-1")
        until(step = 16) { viewModel.connectionState.value == ConnectionState.DISCONNECTED }
        assertEquals(ConnectionState.DISCONNECTED, viewModel.connectionState.value)
        assertNull(remote.currentBrowserId.value)
        remote.disconnect()
    }
}
