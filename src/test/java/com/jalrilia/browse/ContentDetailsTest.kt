package com.jalrilia.browse

import com.android.billingclient.api.PlayStoreStandIn
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.subscription.BillingPurchaseTest
import com.jalrilia.testing.until
import com.jalrilia.training.HomeTest
import com.jalrilia.training.KeysStandIn
import com.jalrilia.training.MainActivity
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingSplashscreenActivity
import android.content.Intent
import android.os.Looper
import android.net.Uri
import io.fenteno.google.GoogleStore
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ApplicationState
import unnamed.SubscriptionPlan
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.texts

/**
 * A content's details from the home: sam (a user the backend stand-in knows, signed in as HomeTest starts him,
 * who has bought a subscription in the Play Store stand-in) taps a video of the browse rows and sees its details
 * from the catalogue; he adds it to his favourites, which the backend keeps, and its Start button starts the
 * training's loading screen on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class ContentDetailsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private val home = HomeTest()

    @Before
    fun signedIn() {
        home.setUp()
        System.setProperty(GoogleStore.STORE_SETTING, PlayStoreStandIn::class.java.name)
        PlayStoreStandIn.clearPurchases()
        PlayStoreStandIn.setProducts(JSONArray(BillingPurchaseTest.STORE_PRODUCTS))
    }

    @After
    fun stop() {
        System.clearProperty(GoogleStore.STORE_SETTING)
        PlayStoreStandIn.clearPurchases()
        home.tearDown()
    }

    /** The home as sam, subscribed (the launcher's trial offer would stand before the training), on Mountain pass's details: their texts. */
    internal fun openDetails(activity: MainActivity = home.start()): List<String> {
        awaitText(activity, "Mountain pass")
        subscribe(activity)

        click(activity, "Mountain pass")
        return awaitText(activity, "Add to favourites")
    }

    @Test
    fun aVideoOfTheRowsShowsItsDetailsIsAddedToFavouritesAndStarts() {
        val activity = home.start()
        val details = openDetails(activity)
        assertTrue(details.toString(), details.containsAll(listOf("Mountain pass", "cycling", "01:10:00", "Twelve hairpins to the summit.")))

        click(activity, "Add to favourites")
        awaitText(activity, "Favourite")
        assertEquals(listOf(204), until("the favourite") { server.backend.favorites().map { it.get("content_id").asInt }.takeIf { it.isNotEmpty() } })

        click(activity, "Start")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TrainingSplashscreenActivity::class.java.name, started.component!!.className)
        assertEquals(204, PlaySession.currentVideo.id)
    }

    /**
     * A workout set in watts, from the workouts' home (its link): with no machine connected that takes a power
     * target, its Start says so and starts nothing.
     */
    @Test
    fun aWattsWorkoutStartedWithNoPowerMachineSaysSoAndStartsNothing() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.fitvideo.training://browse?type=WORKOUT&sport=CYCLING"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = home.start(link)
        awaitText(activity, "Easy spin")
        subscribe(activity)
        click(activity, "Easy spin")
        awaitText(activity, "Start")

        click(activity, "Start")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your equipment does not support target power", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aVideoAddedToFavouritesFromItsDetailsIsInTheFavouritesList() {
        val activity = home.start()
        openDetails(activity)
        click(activity, "Add to favourites")
        awaitText(activity, "Favourite")
        until("the favourite") { server.backend.favorites().any { it.get("content_id").asInt == 204 } }

        // The favourites' link opens the app on the list, which the backend's favourites fill.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.example.training://favorites"), activity, MainActivity::class.java)
        val favourites = home.start(link)
        val texts = awaitScreen(favourites, "the favourites") { nodes -> nodes.flatMap { texts(it) }.containsAll(listOf("My favourites", "Mountain pass")) }
            .flatMap { texts(it) }
        assertTrue(texts.toString(), "Show all" !in texts && "Lakeside loop" !in texts)
    }
}

/** sam buys the monthly plan once the store has offered it (the test's own purchase in the store stand-in): he is subscribed. */
internal fun subscribe(activity: MainActivity) {
    val state = { activity.applicationStateHandler.state.value as ApplicationState }
    until("the store's plans", step = 16) { state().subscriptionContext.findDetails(SubscriptionPlan.MONTHLY) != null }
    PlayStoreStandIn.setPurchase(SubscriptionPlan.MONTHLY.name, "token-monthly")
    activity.startPurchaseFlow(activity, SubscriptionPlan.MONTHLY)
    until("the subscription", step = 16) { state().userContext.isUnlocked }
}
