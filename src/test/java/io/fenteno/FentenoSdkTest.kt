/*
 * Runs the SDK end to end under Robolectric. Before each test, the SDK's server setting points at
 * FentenoServerStandIn's base URL and its store setting at PlayStoreStandIn; the SDK is then built
 * and started, and the test waits for start to report no error. Each test drives public SDK calls
 * and polls with until for asynchronous results. It then checks what the server recorded and what
 * the SDK reports: plans, user attributes, purchases and restores, resent events, and
 * presentations shown in PLYFlowActivity and closed with an outcome.
 */
package io.fenteno

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.PlayStoreStandIn
import com.jalrilia.testing.until
import io.fenteno.ext.Fenteno
import io.fenteno.ext.FentenoUserAttribute
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYDataProcessingPurpose
import io.fenteno.ext.presentation.PLYCloseReason
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.preload
import io.fenteno.ext.presentation.display
import io.fenteno.views.flows.PLYFlowActivity
import java.util.concurrent.atomic.AtomicReference
import io.fenteno.google.GoogleStore
import io.fenteno.managers.PLYEventManager
import io.fenteno.models.PLYError
import io.fenteno.network.PLYApiRepository
import kotlinx.coroutines.Deferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The paywall SDK as the app runs it: built with the app's API key and started, against the
 * server stand-in and the Play Store stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FentenoSdkTest {

    /**
     * A plain activity is built fresh for each test, and purchases and presentations are launched
     * from it.
     */
    private lateinit var activity: Activity

    @Before
    fun startSdk() {
        // These are set before build so the SDK's client is made against this server's URL.
        System.setProperty(PLYApiRepository.SERVER_SETTING, server.getBaseUrl())
        System.setProperty(GoogleStore.STORE_SETTING, PlayStoreStandIn::class.java.name)
        // PlayStoreStandIn keeps purchases at class level, so they are cleared here to stop one
        // test from seeing another test's purchase.
        PlayStoreStandIn.clearPurchases()
        Fenteno.Builder(RuntimeEnvironment.getApplication()).apiKey("test-api-key").logLevel(LogLevel.DEBUG)
            .stores(listOf(GoogleStore())).build()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Wrapping the result in Result tells a callback that passed a null error apart from one
        // that has not fired yet.
        var started: Result<PLYError?>? = null
        Fenteno.start { started = Result.success(it) }
        until { started != null }
        assertNull(started!!.getOrThrow())
    }

    @Test
    fun startLoadsTheConfigurationAndTellsTheServer() {
        // The plan list comes from the configuration the server returns for this API key.
        assertEquals(listOf("premium_monthly", "jalrilia_monthly"), Fenteno.plans().map { it.vendorId })
        // The event is sent asynchronously after start, so the test polls for it.
        until { server.getEvents().any { it.getString("name") == "APP_CONFIGURED" } }
        assertTrue(server.getRequests().contains("/configuration"))
    }

    @Test
    fun userAttributesAreKeptUntilPrivacyForbidsThem() {
        // set returns a Deferred of Boolean, where true means the attribute was kept.
        assertTrue(await(FentenoUserAttribute.set("level", 3)))
        assertEquals(3, Fenteno.userAttributes()["level"])

        // Once the purposes are set to Personalization alone, set returns false and the existing
        // level attribute is removed asynchronously, hence the poll. The purposes are set back to
        // empty afterwards.
        Fenteno.setDataProcessingPurposes(setOf(PLYDataProcessingPurpose.Personalization))
        assertFalse(await(FentenoUserAttribute.set("goal", "marathon")))
        until { "level" !in Fenteno.userAttributes() }
        Fenteno.setDataProcessingPurposes(emptySet())
    }

    @Test
    fun aPurchaseNeedsTheStoreToHoldItAndSubscriptionsComeFromTheServer() {
        val plan = Fenteno.plan("premium_monthly")!!
        var unpaid: Pair<String?, PLYError?>? = null
        Fenteno.purchase(activity, plan) { token, error -> unpaid = token to error }
        until { unpaid != null }
        // With no purchase held by the store, the purchase ends with PaymentCancelled and no
        // token.
        assertEquals(null to PLYError.PaymentCancelled, unpaid)

        // The store now holds product premium with token-1, so the next purchase of
        // premium_monthly returns that token.
        PlayStoreStandIn.setPurchase("premium", "token-1")
        var paid: Pair<String?, PLYError?>? = null
        Fenteno.purchase(activity, plan) { token, error -> paid = token to error }
        until { paid != null }
        assertEquals("token-1" to null, paid)
        var restored: List<String?>? = null
        Fenteno.restore { plans, _ -> restored = plans.map { it.vendorId } }
        until { restored != null }
        assertEquals(listOf("premium_monthly"), restored)

        // Subscriptions belong to the logged-in user: synchronize fetches them from the server
        // after login, and logout empties the list.
        Fenteno.userLogin("42")
        var synced = false
        Fenteno.synchronize { synced = it == null }
        until { synced }
        assertEquals(listOf("premium_monthly"), Fenteno.userSubscriptions().map { it.plan.vendorId })
        Fenteno.userLogout()
        assertTrue(Fenteno.userSubscriptions().isEmpty())
    }

    @Test
    fun eventsTheServerDidNotGetAreSentAgain() {
        val plan = Fenteno.plan("premium_monthly")!!
        PlayStoreStandIn.setPurchase("premium", "token-2")
        // With the server stopped, the PURCHASE_COMPLETED event cannot be delivered and stays in
        // PLYEventManager.pendingEvents.
        server.stop()
        var first: String? = null
        Fenteno.purchase(activity, plan) { token, _ -> first = token }
        until { first != null && PLYEventManager.pendingEvents.any { it.name == "PURCHASE_COMPLETED" } }

        server.start()
        var second: String? = null
        Fenteno.purchase(activity, plan) { token, _ -> second = token }
        // Once the server runs again, the pending event is resent along with the new one, so the
        // server ends up with two events carrying token-2.
        until { second != null && PLYEventManager.pendingEvents.isEmpty() }
        val sent = server.getEvents().filter { it.optString("purchase_token") == "token-2" }
        assertEquals(2, sent.size)
    }

    @Test
    fun aPresentationIsPreloadedShownInItsFlowAndClosedWithItsOutcome() {
        val (flow, outcome) = showOnboarding()
        // The greeting includes the name attribute that showOnboarding set.
        assertTrue(texts(flow).contains("Hello Ada"))
        until { server.getRequests().count { it == "/presentations" } >= 2 }
        click(flow, "Next")
        until { texts(flow).contains("Premium for Ada") }
        click(flow, "Close")
        until { outcome.get() != null }
        // Pressing Close gives DEFAULT as the reason. The outcome names plans, the screen shown at
        // close, rather than welcome, the first screen.
        assertEquals(PLYCloseReason.DEFAULT, outcome.get()!!.closeReason)
        assertEquals("plans", outcome.get()!!.presentation?.screenId)
    }

    @Test
    fun aWebCheckoutCountsOnlyOnceTheServerConfirmedItsPayment() {
        Fenteno.userLogin("99")
        val (flow, _) = showOnboarding()
        click(flow, "Pay on the web")
        until { server.getRequests().any { it.startsWith("/receipts/receipt-") } }
        // Starting the checkout alone grants nothing; the subscription appears only after
        // completeWebCheckout marks the receipt paid on the server.
        assertTrue(Fenteno.userSubscriptions().isEmpty())
        // The SDK makes the receipt id, so the test reads it back from the server's request log as
        // the part of the path after /receipts/.
        val receipt = server.getRequests().first { it.startsWith("/receipts/receipt-") }.removePrefix("/receipts/")
        server.completeWebCheckout(receipt, "premium_monthly")
        until { Fenteno.userSubscriptions().any { it.plan.vendorId == "premium_monthly" } }
        Fenteno.userLogout()
    }

    /**
     * The onboarding placement preloaded and displayed as the app does; the flow screen it opens.
     */
    private fun showOnboarding(): Pair<Activity, AtomicReference<PLYPresentationOutcome?>> {
        assertTrue(await(FentenoUserAttribute.set("name", "Ada")))
        var loaded: PLYPresentationBase.Loaded? = null
        // preload reports back through a callback, and loaded stays null until that callback
        // fires.
        PLYPresentationBase { placementId("onboarding") }.preload { presentation, _ -> loaded = presentation }
        until { loaded != null }
        assertEquals("welcome", loaded!!.screenId)
        val outcome = AtomicReference<PLYPresentationOutcome?>()
        // display starts an activity, but Robolectric does not run it. So the Intent is taken from
        // the shadow and PLYFlowActivity is built by hand from it.
        loaded!!.display(activity) { outcome.set(it) }
        var intent: Intent? = null
        until { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        val flow = Robolectric.buildActivity(PLYFlowActivity::class.java, intent).setup().get()
        until { texts(flow).contains("Hello Ada") }
        return flow to outcome
    }

    /**
     * Walks the view tree depth first and collects every TextView in child order, including
     * subclasses such as Button.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = textViews(activity.window.decorView).map { it.text.toString() }

    private fun click(activity: Activity, text: String) {
        // first throws NoSuchElementException when no view shows the text, so the test fails at
        // the click.
        textViews(activity.window.decorView).first { it.text.toString() == text }.performClick()
    }

    /**
     * Polls rather than blocking the test thread. getCompleted throws if the Deferred is not
     * complete, which until has already ruled out, and it needs the opt-in suppressed below.
     */
    private fun <T> await(deferred: Deferred<T>): T {
        until { deferred.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return deferred.getCompleted()
    }

    companion object {
        /** One server for the SDK, which keeps its base URL once it has made its client. */
        val server: FentenoServerStandIn by lazy {
            // The server is built from the fenteno-server.json resource in this class's package.
            FentenoServerStandIn(FentenoSdkTest::class.java.getResourceAsStream("fenteno-server.json"))
        }
    }
}
