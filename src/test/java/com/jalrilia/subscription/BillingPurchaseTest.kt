package com.jalrilia.subscription

import com.adjust.sdk.Adjust
import com.android.billingclient.api.PlayStoreStandIn
import com.jalrilia.AsyncState
import com.jalrilia.api.JalriliaBackendStandIn
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import io.fenteno.google.GoogleStore
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApplicationState
import unnamed.BillingProduct
import unnamed.JalriliaAppComponent
import unnamed.SubscriptionPlan
import unnamed.closeScreens

/**
 * The app's subscription purchase through Play Billing, as MainActivity (a BaseActivity) runs it against
 * the Play Store stand-in and the backend stand-in: nobody pays, so the flow ends unpaid, until the test
 * itself puts a purchase in the store; the app then registers it with the backend and acknowledges it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingPurchaseTest {
    private lateinit var backend: JalriliaBackendStandIn

    @Before
    fun signedInWithTheStore() {
        backend = JalriliaBackendStandIn().start()
        System.setProperty("jalrilia.api.baseUrl", backend.baseUrl())
        System.setProperty(GoogleStore.STORE_SETTING, PlayStoreStandIn::class.java.name)
        PlayStoreStandIn.clearPurchases()
        PlayStoreStandIn.setProducts(JSONArray(STORE_PRODUCTS))
        Adjust.events.clear()
        Adjust.subscriptions.clear()
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        (app.generatedComponent() as JalriliaAppComponent).authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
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
    fun aPurchaseNeedsTheStoreToHoldItThenTheBackendRegistersItAndTheAppAcknowledgesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val state = { activity.applicationStateHandler.state.value as ApplicationState }
        // The store answered the app's plans: the monthly one is offered.
        until(step = 16) { state().subscriptionContext.findDetails(SubscriptionPlan.MONTHLY) != null }

        activity.startPurchaseFlow(activity, SubscriptionPlan.MONTHLY)
        until(step = 16) { state().subscriptionStatus is AsyncState.ErrorState }
        assertTrue(backend.subscriptions().isEmpty())
        assertNull(state().userContext.subscription)

        // No Adjust token ships, so the app turned tracking off; on here, as with a token, to see the conversion.
        Adjust.setEnabled(true)
        PlayStoreStandIn.setPurchase(SubscriptionPlan.MONTHLY.name, "token-monthly")
        activity.startPurchaseFlow(activity, SubscriptionPlan.MONTHLY)
        until(step = 16) { PlayStoreStandIn.isAcknowledged(SubscriptionPlan.MONTHLY.name) }

        val registered = backend.subscriptions().single()
        assertEquals("token-monthly", registered.get("receipt").asString)
        assertEquals(1, registered.get("duration").asInt)
        assertEquals(42, registered.get("user_id").asInt)
        val subscription = state().userContext.subscription
        assertNotNull(subscription)
        assertEquals(registered.get("endDateUnixTimestamp").asString, subscription!!.androidInApp!!.endDateUnixTimestamp)
        assertTrue(state().subscriptionStatus is AsyncState.SuccessState<*>)
        assertEquals("token-monthly", state().userContext.localPurchaseToken)
        // The conversion: the store subscription, then the monthly plan's own event (its short id is "monthly").
        assertEquals("token-monthly", Adjust.subscriptions.single().purchaseToken)
        assertEquals(
            listOf(BillingProduct.SUBSCRIPTION.secondaryId, BillingProduct.NEW_MONTHLY_IN_APP.secondaryId),
            Adjust.events.map { it.eventToken }
        )
    }

    internal companion object {
        /** The store's monthly plan (TrainingStartTest buys it too), in the store's own JSON form. */
        const val STORE_PRODUCTS = """[{"productId": "com.jalrilia.subscription.monthly", "type": "subs",
            "title": "Monthly (Jalrilia Training)", "name": "Monthly", "description": "All trainings",
            "subscriptionOfferDetails": [{"basePlanId": "monthly", "offerIdToken": "offer-token-monthly",
            "offerTags": [], "pricingPhases": [{"priceAmountMicros": 9990000, "priceCurrencyCode": "EUR",
            "formattedPrice": "9,99 €", "billingPeriod": "P1M", "recurrenceMode": 1, "billingCycleCount": 0}]}]}]"""
    }
}
