package com.jalrilia.subscription

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.PlayStoreStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import com.jalrilia.training.HomeTest
import com.jalrilia.training.KeysStandIn
import com.jalrilia.training.MainActivity
import io.fenteno.google.GoogleStore
import java.io.File
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApplicationState
import unnamed.SubscriptionPlan
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.descriptions
import unnamed.isDisabled
import unnamed.click

/**
 * The subscription group from the home, as sam (whom the backend stand-in knows, signed in as HomeTest starts
 * him, with no subscription and no trial) finds it: starting a video offers him the trial, whose button opens
 * the paywall with the plans the Play Store stand-in sells; and a campaign the backend runs shows its reminder
 * and, from the home's banner, its advertisement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class SubscriptionScreensTest {
    // One backend a test: a purchase one test registers leaves the next one's sam without a subscription.
    @get:Rule
    val server = BackendStandInRule()

    /**
     * HomeTest is used here as a helper rather than run as a test class: its setUp, start and
     * tearDown are called by hand around each test.
     */
    private val home = HomeTest()

    @Before
    fun signedIn() {
        home.setUp()
        System.setProperty(GoogleStore.STORE_SETTING, PlayStoreStandIn::class.java.name)
        // Purchases are cleared so every test begins with nothing in the store, which makes the
        // first purchase attempt end unpaid.
        PlayStoreStandIn.clearPurchases()
        // The same monthly plan BillingPurchaseTest uses, whose formatted price "9,99 €" is the
        // text the paywall tests wait for.
        PlayStoreStandIn.setProducts(JSONArray(BillingPurchaseTest.STORE_PRODUCTS))
    }

    @After
    fun stop() {
        // Puts back the default that the paywall SDK test turns on, so the tests that follow start
        // with it off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_fenteno" to false))
        System.clearProperty(GoogleStore.STORE_SETTING)
        PlayStoreStandIn.clearPurchases()
        // The home is torn down last, after the store setting and its purchases are cleared.
        home.tearDown()
    }

    @Test
    fun startingAVideoWithoutAccessOffersTheTrial() {
        val activity = home.start()
        awaitText(activity, "Mountain pass")
        click(activity, "Mountain pass")
        awaitText(activity, "Start")
        click(activity, "Start")
        val texts = awaitText(activity, "Try every training free for 14 days")
        assertTrue(texts.toString(), listOf("14 days free", "Start my free trial").all { it in texts })
    }

    @Test
    fun thePaywallSellsTheStoresPlanUnpaidUntilTheStoreHoldsThePurchase() {
        val activity = home.start()
        // A lambda rather than a value, so each call reads the handler's current state and the
        // waits below see it change.
        val state = { activity.applicationStateHandler.state.value as ApplicationState }
        awaitText(activity, "Mountain pass")
        click(activity, "Mountain pass")
        awaitText(activity, "Start")
        click(activity, "Start")
        awaitText(activity, "Start my free trial")
        click(activity, "Start my free trial")
        val texts = awaitText(activity, "9,99 €")
        assertTrue(texts.toString(), listOf("GO PREMIUM", "Monthly", "Subscribe to train with every content of Jalrilia.").all { it in texts })

        click(activity, "Monthly")
        // Continue stays disabled until a plan is picked, so the test waits for it to enable
        // before clicking.
        awaitScreen(activity, "the plan chosen") { !isDisabled(activity, "Continue") }
        click(activity, "Continue")
        // With no purchase in the store, the flow ends with an ErrorState status; step 16 advances
        // the main looper 16 ms per round while waiting.
        until("the store's answer", step = 16) { state().subscriptionStatus is AsyncState.ErrorState }
        assertFalse(state().userContext.isUnlocked)
        assertTrue(server.backend.subscriptions().isEmpty())

        // Only once the store holds a purchase does the second Continue go through: the backend
        // then keeps its token as the receipt and the user is unlocked.
        PlayStoreStandIn.setPurchase(SubscriptionPlan.MONTHLY.name, "token-monthly")
        click(activity, "Continue")
        awaitText(activity, "Your subscription is active: every training is open to you.")
        assertTrue(state().userContext.isUnlocked)
        assertEquals("token-monthly", server.backend.subscriptions().single().get("receipt").asString)
    }

    @Test
    fun aPlanBoughtInThePaywallSdksPaywallGoesThroughTheAppsBillingUnpaid() {
        // The remote configuration turns the paywall SDK's paywall on (its stand-in answers its defaults).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_fenteno" to true))
        val activity = home.start()
        val state = { activity.applicationStateHandler.state.value as ApplicationState }
        awaitText(activity, "Mountain pass")
        click(activity, "Mountain pass")
        awaitText(activity, "Start")
        click(activity, "Start")
        awaitText(activity, "Start my free trial")
        click(activity, "Start my free trial")
        // The SDK server's paywall presentation, its plan the app's monthly one in the store.
        until("the SDK's paywall", step = 16) { textViews(activity.window.decorView).firstOrNull { it.text.toString() == "Monthly plan" } }.performClick()
        // The app's billing asked the store, which answers unpaid (the paid path: the test above).
        until("the store's answer", step = 16) { state().subscriptionStatus is AsyncState.ErrorState }
        // Choosing the plan in the SDK's paywall goes through the app's billing, so the outcome is
        // the same as in the app's own paywall: nothing is unlocked or registered.
        assertFalse(state().userContext.isUnlocked)
        assertTrue(server.backend.subscriptions().isEmpty())
    }

    @Test
    fun theOffersLinkShowsTheOffersWhoseContinueListsTheStoresPlans() {
        // The offers screen is reached by a link, with no navigation from the home.
        val activity = home.start(link("https://www.jalrilia.com/offers"))
        val offers = awaitText(activity, "Free or premium: what each plan holds")
        assertTrue(offers.toString(), listOf("Features", "Free", "Premium", "* Limited in the free plan").all { it in offers })
        click(activity, "See the plans")
        val texts = awaitText(activity, "9,99 €")
        assertTrue(texts.toString(), listOf("GO PREMIUM", "Monthly").all { it in texts })
    }

    @Test
    fun theEndOfTrialLinkShowsTheEndOfTheTrialWhoseButtonOpensThePaywall() {
        val activity = home.start(link("https://www.jalrilia.com/end_trial"))
        val texts = awaitText(activity, "YOUR FREE TRIAL IS OVER")
        assertTrue(texts.toString(), listOf("Subscribe to keep training with every content.", "Not now").all { it in texts })
        click(activity, "Subscribe")
        val paywall = awaitText(activity, "9,99 €")
        // The paywall takes the place of the end-of-trial screen, whose title no longer shows.
        assertTrue(paywall.toString(), "GO PREMIUM" in paywall && "YOUR FREE TRIAL IS OVER" !in paywall)
    }

    /**
     * An ACTION_VIEW intent aimed explicitly at MainActivity, carrying the link as its data, as a
     * link opened from outside the app would arrive.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri), RuntimeEnvironment.getApplication(), MainActivity::class.java)

    /**
     * Collects every TextView under the view, depth first in child order; views that are neither a
     * TextView nor a group add nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRunningCampaignShowsItsReminderAndItsAdvertisement() {
        // Epoch seconds, the unit the campaign JSON uses for its dates.
        val now = System.currentTimeMillis() / 1000
        // Items run from an hour ago to a day ahead: with now = 1000000 they span 996400 to
        // 1086400, so the reminder and the announcement are both current.
        runningCampaign(itemsFrom = now - 3600, itemsUntil = now + 86400)
        val activity = home.start()
        val reminder = awaitText(activity, "Seven days left to ride")
        assertTrue(reminder.toString(), "LAST WEEK" in reminder)
        click(activity, "Close")
        awaitText(activity, "Spring ride")
        click(activity, "Spring ride")
        val advertisement = awaitText(activity, "Ride 100 km this season")
        assertTrue(advertisement.toString(), "SPRING RIDE" in advertisement)
    }

    @Test
    fun aCampaignWhoseItemsHaveEndedShowsNoAdvertisement() {
        val now = System.currentTimeMillis() / 1000
        // The campaign still runs until a day ahead, but its items ended an hour ago: the campaign
        // is active while its reminder and advertisement are not.
        runningCampaign(itemsFrom = now - 7 * 86400, itemsUntil = now - 3600)
        val activity = home.start()
        // Waits until the state holds the campaign, so the absence checked below is tested after
        // the campaign has loaded rather than before.
        until("the campaign", step = 16) { (activity.applicationStateHandler.state.value as ApplicationState).activeCampaign }
        val texts = awaitText(activity, "Lakes and coasts")
        assertFalse(texts.toString(), listOf("Spring ride", "Seven days left to ride").any { it in texts })
    }

    @Test
    fun theCampaignLinkShowsTheContentOfTheHomesCampaign() {
        val now = System.currentTimeMillis() / 1000
        runningCampaign(itemsFrom = now - 7 * 86400, itemsUntil = now - 3600)
        // AdvertisementScreen draws the campaign's page once its view model holds the home campaign's section:
        // the section's author and background images (what its content sections list, no file tells).
        awaitScreen(home.start(link("https://www.jalrilia.com/campaign?id=9")), "the campaign's page") { nodes ->
            nodes.flatMap { descriptions(it) }.count { it == "Campaign image" } == 2
        }
    }

    /** The backend's campaign, running now, whose announcement (its colours unreadable) and reminder show between the two times (s). */
    private fun runningCampaign(itemsFrom: Long, itemsUntil: Long) {
        // The campaign's own span, seven days back to a day ahead, is the same whatever item times
        // the caller passes.
        val now = System.currentTimeMillis() / 1000
        // Each call writes a new temporary file, so one test's campaign never reuses another's
        // file.
        val application = File.createTempFile("backend-application", ".json")
        application.writeText(
            """{"version": {"forced": "1.0.0", "recommended": "1.0.0"}, "campaigns": [{"id": 9,
            "start_date": ${now - 7 * 86400}, "end_date": ${now + 86400},
            "preonboarding": {"id": 90, "title": "Spring ride"},
            "section": {"id": 91, "title": "Spring ride club", "content_line1": "Ride with the club every Sunday"},
            "announcement": {"id": 92, "title": "Spring ride", "content_line1": "Ride 100 km this season",
                "config": {"primaryColor": "#12345", "onPrimaryColor": ""},
                "start_date": $itemsFrom, "end_date": $itemsUntil},
            "reminder": {"id": 93, "title": "Last week", "content_line1": "Seven days left to ride",
                "start_date": $itemsFrom, "end_date": $itemsUntil}}]}"""
        )
        // Every caller runs this before home.start, so the property is already set when the app
        // starts and reads its application answer.
        System.setProperty("jalrilia.api.applicationFile", application.path)
    }
}
