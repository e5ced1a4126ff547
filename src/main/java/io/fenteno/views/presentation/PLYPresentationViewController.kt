/*
 * Keeps the state of the presentation on screen as one process-wide object and turns its actions
 * into effects. presentationDisplayed records the view and properties, and until it runs the
 * progress and refresh calls reach no view and do nothing. purchase and restore run on
 * fentenoScope: they merge their result into the outcome through updateOutcome, complete or fail
 * the ExecutableAction, then hide the progress on the main thread. The outcome builds up across
 * calls until takeOutcome hands it over and resets it. One web checkout action waits at a time
 * until webCheckoutEnded resolves it, and interceptors are stored per action class.
 */
package io.fenteno.views.presentation

import android.app.Activity
import io.fenteno.common.ExecutableAction
import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYInterceptResult
import io.fenteno.ext.PLYInterceptorInfo
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationAction
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.PLYPurchaseResult
import io.fenteno.internal.presentation.models.CloseSource
import io.fenteno.managers.PLYStoreManager
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.presentation.models.PLYTransition
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The presentation on screen and what its actions do to it: purchase and restore through the
 * store, the next flow step, closing, and the outcome the app is told when it closes.
 */
internal object PLYPresentationViewController {
    /**
     * These fields are volatile because they are written on one thread and read on others, such as
     * the coroutines launched below.
     */
    @Volatile
    var flowListener: PLYFlowListener? = null

    @Volatile
    var current: PLYPresentationBase.Loaded? = null

    @Volatile
    var currentProperties: PresentationProperties? = null

    @Volatile
    var pendingRequest: PLYPresentationRequest? = null

    /**
     * Weak references let this process-wide object hold the activity and view without keeping them
     * alive after they are gone.
     */
    private var activity: WeakReference<Activity>? = null
    private var view: WeakReference<PLYPresentationView>? = null
    /**
     * Only the synchronized methods below read or replace the outcome, so a merge and a take
     * cannot interleave.
     */
    private var outcome = PLYPresentationOutcome()
    private var closeSource: CloseSource? = null
    /**
     * Keyed by each action's exact runtime class. Callers lock on the map itself.
     */
    private val interceptors = LinkedHashMap<KClass<out PLYPresentationAction>, suspend (PLYInterceptorInfo, PLYPresentationAction) -> PLYInterceptResult>()

    /**
     * This is null when the activity was collected or is finishing, so a purchase fails at once
     * instead of starting on a closing screen.
     */
    val currentActivity: Activity?
        get() = activity?.get()?.takeUnless { it.isFinishing }

    fun setCurrentActivity(activity: Activity?) {
        this.activity = activity?.let { WeakReference(it) }
    }

    /**
     * The view now on screen becomes the one actions act on.
     */
    fun presentationDisplayed(view: PLYPresentationView, properties: PresentationProperties) {
        this.view = WeakReference(view)
        current = properties.loaded
        currentProperties = properties
    }

    fun setCloseSource(source: CloseSource) {
        closeSource = source
    }

    @Synchronized
    fun updateOutcome(update: PLYPresentationOutcome) {
        // This is a field-by-field merge: a non-null field of the update replaces the stored one,
        // and a null field keeps it. For example, a stored plan A merged with an update holding
        // only error E gives plan A and error E. A field can only go back to null through
        // clearOutcome or takeOutcome.
        outcome = outcome.copy(
            presentation = update.presentation ?: outcome.presentation,
            purchaseResult = update.purchaseResult ?: outcome.purchaseResult,
            plan = update.plan ?: outcome.plan,
            closeReason = update.closeReason ?: outcome.closeReason,
            error = update.error ?: outcome.error,
        )
    }

    @Synchronized
    fun clearOutcome() {
        outcome = PLYPresentationOutcome()
    }

    /**
     * Returns the outcome and resets it in one locked step, so two callers cannot both receive the
     * same outcome.
     */
    @Synchronized
    fun takeOutcome(): PLYPresentationOutcome = outcome.also { outcome = PLYPresentationOutcome() }

    /**
     * Closes the shown step, or the whole flow.
     */
    fun selfClose(all: Boolean) {
        // The close source is set before the close is requested, so whatever handles the close
        // sees that the SDK asked for it. With no flow listener, the flow manager is stopped
        // directly.
        setCloseSource(CloseSource.SDK(all))
        val listener = flowListener
        if (listener != null) listener.onCloseRequested(all) else PLYFlowManager.stop()
    }

    fun notifyOpenPresentation() {
        PLYLogger.internalLog("Opening another presentation from ${current?.screenId}")
    }

    fun notifyOpenPlacement() {
        PLYLogger.internalLog("Opening a placement from ${current?.screenId}")
    }

    fun onNextFlowStepRequested(actionId: String, isConditional: Boolean, transition: PLYTransition?) {
        // When no flow listener is set, the step is not opened and only an error is logged.
        flowListener?.onNextStepRequest(actionId, isConditional, transition)
            ?: PLYLogger.e("No flow to open the step $actionId in")
    }

    fun resetToNormalState(properties: PresentationProperties?) {
        hideProgress()
    }

    fun refreshScreen() {
        view?.get()?.render()
    }

    fun showProgress() {
        view?.get()?.showProgress(true)
    }

    fun hideProgress() {
        view?.get()?.showProgress(false)
    }

    /**
     * Buys the plan through the store; the action completes when the store has it, and fails
     * with the store's error otherwise.
     */
    fun purchase(plan: PLYPlan, offer: PLYPromoOffer?, executable: ExecutableAction) {
        // The activity is captured before launching. Without one, the action fails at once and no
        // progress is shown.
        val activity = currentActivity
        if (activity == null) {
            executable.fail("No activity to purchase from")
            return
        }
        showProgress()
        fentenoScope.launch {
            try {
                PLYStoreManager.purchase(activity, plan, offer)
                updateOutcome(PLYPresentationOutcome(purchaseResult = PLYPurchaseResult.PURCHASED, plan = plan))
                executable.complete()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Any other throwable is wrapped in PLYError.Unknown, so the outcome always holds
                // a PLYError.
                val error = t as? PLYError ?: PLYError.Unknown(t)
                // A cancellation by the user is recorded as a CANCELLED purchase of the plan, not
                // as an error, but the action still fails.
                if (error == PLYError.PaymentCancelled) {
                    updateOutcome(PLYPresentationOutcome(purchaseResult = PLYPurchaseResult.CANCELLED, plan = plan))
                } else {
                    updateOutcome(PLYPresentationOutcome(error = error))
                }
                executable.fail(error.message ?: "Purchase failed")
            } finally {
                // Switching to the main thread before hiding the progress keeps the view work off
                // the store's thread.
                withContext(Dispatchers.Main) { hideProgress() }
            }
        }
    }

    /**
     * Restores what the store holds; the action fails when it holds nothing.
     */
    fun restore(executable: ExecutableAction) {
        showProgress()
        fentenoScope.launch {
            try {
                val plans = PLYStoreManager.restore()
                // An empty restore fails the action and leaves the outcome unchanged.
                if (plans.isEmpty()) {
                    executable.fail("Nothing to restore")
                } else {
                    // When several plans come back, only the first is recorded.
                    updateOutcome(PLYPresentationOutcome(purchaseResult = PLYPurchaseResult.RESTORED, plan = plans.first()))
                    executable.complete()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                executable.fail(t.message ?: "Restore failed")
            } finally {
                withContext(Dispatchers.Main) { hideProgress() }
            }
        }
    }

    /**
     * A web checkout runs in the browser; the web checkout manager completes the action when the
     * server has validated its receipt.
     */
    @Volatile
    var webCheckout: ExecutableAction? = null
        private set

    /**
     * Opens the web checkout's page; the action waits until the server confirmed its payment.
     */
    fun onWebCheckout(executable: ExecutableAction) {
        // A pending checkout is failed before it is replaced, so at most one action ever waits.
        webCheckout?.fail("Replaced by a new web checkout")
        webCheckout = executable
        // When the store is not in the WebCheckoutStarted state, the action stays pending and no
        // page opens.
        val started = PLYStoreManager.state.value as? io.fenteno.ext.State.WebCheckoutStarted ?: return
        io.fenteno.common.ActionsOrchestrator.launchIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(started.url)), started.url)
    }

    fun webCheckoutEnded(failure: String?) {
        // The field is cleared before the action is resolved, so a repeated call does nothing. A
        // null failure means success.
        val executable = webCheckout ?: return
        webCheckout = null
        if (failure == null) executable.complete() else executable.fail(failure)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : PLYPresentationAction> setInterceptor(type: KClass<T>, interceptor: suspend (PLYInterceptorInfo, T) -> PLYInterceptResult) {
        synchronized(interceptors) {
            // The cast holds because getInterceptor looks up by the action's own class, so each
            // lambda only receives actions of the type it was stored under.
            interceptors[type] = interceptor as suspend (PLYInterceptorInfo, PLYPresentationAction) -> PLYInterceptResult
        }
    }

    /**
     * Non-interceptable actions get null. The match is on the exact class, so a subclass does not
     * pick up its parent's interceptor.
     */
    fun getInterceptor(action: PLYPresentationAction): (suspend (PLYInterceptorInfo, PLYPresentationAction) -> PLYInterceptResult)? =
        if (!action.isInterceptable) null else synchronized(interceptors) { interceptors[action::class] }
}
