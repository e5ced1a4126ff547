/*
 * Drives the settings and account view models that ViewModelProvider creates for a live
 * MainActivity, then checks their effects on the class rule's backend and on the app's own stores.
 * setUp marks the app online and saves credentials for user 42 with TOKEN. Only after that does it
 * build the activity, so view models created from it talk to the backend as that user. Loading and
 * saving run asynchronously. Each test therefore waits with until for a loaded state before
 * acting, and waits again after a save before reading the backend.
 */
package com.jalrilia.settings

import androidx.lifecycle.ViewModelProvider
import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.metric.UnitType
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountSettingsViewModel
import unnamed.DisplayMode
import unnamed.JalriliaAppComponent
import unnamed.MetricFormatter
import unnamed.SettingsViewModel
import unnamed.closeScreens

/**
 * The settings' view models as Hilt's factory builds them for the app's activity, for a user the
 * backend stand-in knows (Sam): the units and the profile's changes reach the backend and the app's
 * settings stores; the checks refuse what they must before anything is sent.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Runs after every test, as the counterpart of the activity that setUp builds.
     */
    @After
    fun tearDown() = closeScreens()

    companion object {
        // A class rule, so one instance, and one backend, serves all three tests in this class.
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        // A getter, so each read goes through the rule to its backend instead of keeping a value
        // from when the companion was initialised.
        private val backend get() = server.backend
        // The token saved with user id 42 in setUp. The backend's parameters and user records are
        // looked up by this same value.
        private const val TOKEN = "9f3c1e7a-sam"
    }

    /**
     * Both are set in setUp before each test. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: JalriliaAppComponent
    private lateinit var activity: MainActivity

    /**
     * The credentials are saved before the activity is built. That way, whatever the activity or
     * its view models load on creation already sees the signed-in user.
     */
    @Before
    fun setUp() {
        // Throws ClassCastException if Robolectric's application is not a Jalrilia.
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        ProgramStart.declarePlayServicesVersion(app)
        component.authPreferencesProvider.get().saveCredentials(42, TOKEN)
        // setup() takes the activity through create, start and resume, so it can serve as a
        // ViewModelStoreOwner right away.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun imperialUnitsAreSentAndKeptByTheSettingsStores() {
        val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
        // Waits for the parameters to load, so that parametersFlow.value.data below holds the
        // account's values.
        until("the account's parameters", step = 16) { viewModel.loadStateFlow.value is AsyncState.SuccessState }
        // copy changes only unitType and keeps every other parameter as loaded.
        viewModel.updateData(viewModel.parametersFlow.value.data.copy(unitType = UnitType.IMPERIAL))
        // The formatter is a shared singleton set directly here. The last line of this test puts
        // it back to METRIC.
        MetricFormatter.getInstance().unitType = UnitType.IMPERIAL
        viewModel.fetchTrainingSettings("units")

        // The save is finished when stateLiveData reaches DisplayMode.SUCCESS, and only then is
        // the backend read. The backend keeps the unit under datas.distance_unit.
        until("the saved parameters", step = 16) { viewModel.stateLiveData.value == DisplayMode.SUCCESS }
        assertEquals("imperial", backend.parameters(TOKEN)!!.getAsJsonObject("datas").get("distance_unit").asString)
        assertEquals("imperial", component.sharedPreferencesProvider.get().getString("unit", null))
        // The settings store is a flow; first() takes its current value. It is polled because the
        // store can catch up after the save reports success.
        until("the settings store's units") {
            runBlocking { component.lazyConfigProvider.get().data.first() }.trainingSettings.data.unitType == UnitType.IMPERIAL
        }
        // A distance shown after the change is in miles.
        assertEquals("mi", MetricFormatter.distanceUnit(5000))
        // Restores metric units on the singleton, so later tests do not format distances in miles.
        MetricFormatter.getInstance().unitType = UnitType.METRIC
    }

    @Test
    fun profileNameGoesToTheBackendAndAnEmptyOneIsRefused() {
        val viewModel = ViewModelProvider(activity)[AccountSettingsViewModel::class.java]
        // until waits for a non-null profile, so the !! reads below cannot fail on a missing
        // profile.
        until("the profile", step = 16) { viewModel.profile.value }
        assertEquals("Sam Rivers", viewModel.profile.value!!.about!!.fullName)

        // The blank name is refused at once. saveState is read without waiting, and the casts
        // throw ClassCastException if the state is anything but an ErrorState carrying an
        // InvalidFieldException.
        viewModel.saveProfile(" ", "180", "")
        assertEquals("fullName", ((viewModel.saveState.value as AsyncState.ErrorState).exception as AccountSettingsViewModel.InvalidFieldException).field)

        // Height and weight go in as strings ("182", "75") and come back from the backend as the
        // ints 182 and 75 under profile.about.
        viewModel.saveProfile("Samuel Rivers", "182", "75")
        until("the saved profile", step = 16) { viewModel.saveState.value is AsyncState.SuccessState }
        val user = backend.user(TOKEN)!!
        assertEquals("Samuel Rivers", user.get("fullname").asString)
        val about = user.getAsJsonObject("profile").getAsJsonObject("about")
        assertEquals(182, about.get("height").asInt)
        assertEquals(75, about.get("weight").asInt)
    }

    @Test
    fun accountEmailChangesAndAMalformedOneIsRefused() {
        val viewModel = ViewModelProvider(activity)[AccountSettingsViewModel::class.java]
        until("the profile", step = 16) { viewModel.profile.value }

        // The malformed e-mail is refused without waiting, and the backend still holds the
        // previous address.
        viewModel.saveEmail("sam-at-example")
        assertTrue(viewModel.saveState.value is AsyncState.ErrorState)
        assertEquals("sam@example.com", backend.user(TOKEN)!!.get("email").asString)

        viewModel.saveEmail("sam.rivers@example.com")
        until("the saved e-mail", step = 16) { viewModel.saveState.value is AsyncState.SuccessState }
        assertEquals("sam.rivers@example.com", backend.user(TOKEN)!!.get("email").asString)
        // A successful save also updates the view model's own profile, not just the backend.
        assertEquals("sam.rivers@example.com", viewModel.profile.value!!.about!!.email)
    }
}
