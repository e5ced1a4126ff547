/*
 * Turns a presentation's actions into PLYPresentationAction values and runs them. executeActions
 * runs a list in order and stops at the first ActionFailedException. start converts one action and
 * enqueues it on ActionsOrchestrator with the properties of the presentation shown now. The
 * conversion gives null when an action type lacks the field it needs, and start then enqueues
 * nothing.
 */
package io.fenteno.common

import android.net.Uri
import io.fenteno.ext.ActionType
import io.fenteno.ext.Fenteno
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYCloseReason
import io.fenteno.ext.presentation.PLYPresentationAction
import io.fenteno.ext.presentation.PLYSubscriptionOffer
import io.fenteno.internal.presentation.models.Action
import io.fenteno.managers.PLYManager
import io.fenteno.models.PLYWebCheckoutProvider
import io.fenteno.views.presentation.PLYPresentationViewController

/**
 * Runs the actions one after another; the first that fails stops the rest.
 */
suspend fun List<Action>.executeActions(run: suspend (Action) -> Unit) {
    // Each run finishes before the next action starts, since run is awaited in turn.
    for (action in this) {
        try {
            run(action)
        } catch (e: ActionFailedException) {
            PLYLogger.d("Action ${action.type} failed, the next ones are skipped: ${e.message}")
            return
        }
    }
}

/**
 * Runs a presentation's action through the actions orchestrator, with the shown presentation's
 * properties.
 */
suspend fun Action.start() {
    // Nothing is enqueued for select, a null type, or an action missing its required field.
    val action = toPresentationAction() ?: return
    ActionsOrchestrator.enqueue(action, PLYPresentationViewController.currentProperties)
}

internal suspend fun Action.toPresentationAction(): PLYPresentationAction? = when (type) {
    // A purchase needs planVendorId and a plan found for it; the subscription offer is added only
    // when the plan has a store product id, and the promo offer only when offerVendorId is set.
    // With no plan, the error is logged and null returned.
    ActionType.purchase -> planVendorId?.let { Fenteno.plan(it) }?.let { plan ->
        PLYPresentationAction.Purchase(
            plan,
            plan.store_product_id?.let { PLYSubscriptionOffer(it, plan.basePlanId, null, null) },
            offerVendorId?.let { plan.getPromoOffer(it) },
        )
    } ?: null.also { PLYLogger.e("No plan $planVendorId to purchase") }
    ActionType.restore -> PLYPresentationAction.Restore
    ActionType.login -> PLYPresentationAction.Login
    ActionType.promo_code -> PLYPresentationAction.PromoCode
    ActionType.close -> PLYPresentationAction.Close(PLYCloseReason.DEFAULT)
    ActionType.close_all -> PLYPresentationAction.CloseAll(PLYCloseReason.DEFAULT)
    // Navigation and web checkout need a url, and the open actions need their vendor or action id;
    // without one the result is null.
    ActionType.navigate -> url?.let { PLYPresentationAction.Navigate(Uri.parse(it), title) }
    ActionType.open_presentation -> presentationVendorId?.let { PLYPresentationAction.OpenPresentation(it, transition) }
    ActionType.open_placement -> placementVendorId?.let { PLYPresentationAction.OpenPlacement(it, transition) }
    ActionType.open_flow_step -> actionId?.let { PLYPresentationAction.OpenFlowStep(it, transition, conditional) }
    // An unknown provider value falls back to OTHER; when no reference is returned there is no
    // action, and the query parameter name defaults to client_reference_id.
    ActionType.web_checkout -> url?.let {
        // The server's receipt for this checkout is the reference the payment page reports to.
        val provider = PLYWebCheckoutProvider.entries.firstOrNull { provider -> provider.value == webCheckoutProvider } ?: PLYWebCheckoutProvider.OTHER
        PLYManager.webCheckoutManager.getClientReferenceId(provider, it)?.let { reference ->
            PLYPresentationAction.WebCheckout(Uri.parse(it), reference, webCheckoutQueryParameter ?: "client_reference_id", provider)
        }
    }
    // Select has no presentation action, so it yields null like a missing type.
    ActionType.select, null -> null
}
