/*
 * Calls TrainingLauncher.launchTraining twice from a real MainActivity under the app's Application
 * class. Setup starts the backend server and puts its URL and the store class into system
 * properties. It also seeds the store's products and saves credentials for user 42; the @After
 * method undoes these. The navigator only records routes. The first call's effect therefore shows
 * as a recorded route, and the second call's effect as a started activity.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import com.android.billingclient.api.PlayStoreStandIn
import com.jalrilia.ContentType
import com.jalrilia.api.JalriliaBackendStandIn
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.subscription.BillingPurchaseTest
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import com.jalrilia.trainingapps.helper.activity.play.TrainingSplashscreenActivity
import io.fenteno.google.GoogleStore
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starting a training (TrainingLauncher.launchTraining) from MainActivity with the app's own state, tracker and
 * stand-ins: a signed-in user who holds neither a subscription nor a trial is led to the start-trial offer; once
 * the user has bought a subscription in the Play Store stand-in (registered with the backend stand-in), the same
 * call starts the training's loading screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class TrainingStartTest {
    private lateinit var backend: JalriliaBackendStandIn
    private lateinit var component: JalriliaAppComponent

    @Before
    fun signedIn() {
        backend = JalriliaBackendStandIn().start()
        System.setProperty("jalrilia.api.baseUrl", backend.baseUrl())
        System.setProperty(GoogleStore.STORE_SETTING, PlayStoreStandIn::class.java.name)
        // Purchases are cleared here and again in stop, so a purchase left by another test cannot
        // make this user a subscriber.
        PlayStoreStandIn.clearPurchases()
        PlayStoreStandIn.setProducts(JSONArray(BillingPurchaseTest.STORE_PRODUCTS))
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        component = app.generatedComponent() as JalriliaAppComponent
        // User 42 is signed in through stored credentials but holds no purchase yet.
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        ProgramStart.declarePlayServicesVersion(app)
    }

    @After
    fun stop() {
        closeScreens()
        System.clearProperty(GoogleStore.STORE_SETTING)
        PlayStoreStandIn.clearPurchases()
        backend.stop()
    }

    @Test
    fun anUnpaidUserIsOfferedTheTrialAndASubscriberStartsTheTraining() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the handler's state on every call, so checks made after the purchase see the
        // updated value.
        val state = { activity.applicationStateHandler.state.value as ApplicationState }
        // Waits until the state holds the monthly plan's details before any launch or purchase.
        until(step = 16) { state().subscriptionContext.findDetails(SubscriptionPlan.MONTHLY) != null }
        val navigator = RecordingNavigator()
        val training = TrainingState(
            id = 204, sport = JalriliaSport.CYCLING, title = "Mountain pass", contentType = ContentType.SCENIC,
            thumbnail = null, duration = 1800, distance = 12000, author = null,
        )
        // The same call is made before and after the purchase; only the state it reads differs
        // between the two.
        val start = {
            TrainingLauncher.launchTraining(
                activity, component.clientConfigProvider.get(), navigator, state(), "bike",
                JalriliaContentCategory.FEATURED, training,
            )
        }

        start()
        // The route must equal the one StartTrialDestination builds for this category and
        // training, and it must be the only route sent.
        assertEquals(listOf(StartTrialDestination.createRoute(JalriliaContentCategory.FEATURED, training, 14).route), navigator.routes)
        assertTrue(navigator.routes.single().startsWith("start_trial_screen?contentCategory=FEATURED&trainingState="))
        // Offering the trial starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        // The store is given a monthly purchase and its token before the purchase flow starts.
        PlayStoreStandIn.setPurchase(SubscriptionPlan.MONTHLY.name, "token-monthly")
        activity.startPurchaseFlow(activity, SubscriptionPlan.MONTHLY)
        // The second launch depends on the user's context becoming unlocked.
        until(step = 16) { state().userContext.isUnlocked }

        start()
        val started = shadowOf(activity).nextStartedActivity
        // The subscriber's launch opens the loading screen with needAllData set, and it adds no
        // route, as the next assertion checks.
        assertEquals(TrainingSplashscreenActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("needAllData", false))
        assertEquals(1, navigator.routes.size)
    }

    /** The screen's navigator, keeping the routes it is sent to. */
    private class RecordingNavigator : Navigator {
        val routes = mutableListOf<String>()
        override fun popBackStack() = Unit
        override fun goBack() = Unit
        override fun navigate() = Unit
        override fun navigateBack() = Unit
        override fun openRegistration() = Unit
        override fun openPasswordReset() = Unit
        /**
         * Only this overload records; every other navigation call does nothing, so routes holds
         * route navigations alone.
         */
        override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
            routes += route
        }
    }
}
