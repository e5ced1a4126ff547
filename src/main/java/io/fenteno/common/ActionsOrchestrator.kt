/*
 * Runs paywall actions such as purchase, restore, close, navigation, opening presentations or
 * placements and web checkout one at a time through a single queue. Callers either post or enqueue
 * a Job; a coroutine started in the init block takes jobs in order and hands each to process.
 * process first offers the action to the host app's interceptor through runInterceptor, and only
 * if that reports NOT_HANDLED does it call execute. Purchase, restore and web checkout return a
 * Deferred completion, so the queue waits for that signal before it takes the next job.
 */
package io.fenteno.common

import android.app.Activity
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYInterceptResult
import io.fenteno.ext.PLYInterceptorInfo
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.PLYRunningMode
import io.fenteno.ext.Fenteno
import io.fenteno.ext.State
import io.fenteno.ext.presentation.PLYPresentationAction
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.PLYPurchaseResult
import io.fenteno.managers.PLYEventManager
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYStoreManager
import io.fenteno.managers.presentation.fetchAsyncPresentationInternal
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import io.fenteno.models.PLYWebCheckoutProvider
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.PLYTVLinkActivity
import io.fenteno.views.PLYWebViewActivity
import io.fenteno.views.presentation.PLYPresentationViewController
import io.fenteno.views.presentation.PresentationProperties
import io.fenteno.views.presentation.models.PLYTransition

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ActionsOrchestrator {

    /**
     * One queued action. completion is completed by the consumer loop once process returns or
     * throws, so a caller can await the outcome. Each Job gets its own CompletableDeferred by
     * default.
     */
    data class Job(
        val action: PLYPresentationAction,
        val properties: PresentationProperties?,
        val skipInterceptor: Boolean = false,
        val completion: CompletableDeferred<Unit> = CompletableDeferred(),
    )

    /**
     * Unbounded, so send never suspends and trySend only fails once the channel is closed.
     */
    val actionQueue = Channel<Job>(Channel.UNLIMITED)

    init {
        /**
         * The consumer coroutine starts the first time this object is used. Because it handles one
         * job per loop pass on the main dispatcher, at most one action is in process at a time, in
         * FIFO order.
         */
        fentenoScope.launch(Dispatchers.Main.immediate) {
            for (job in actionQueue) {
                try {
                    process(job)
                    job.completion.complete(Unit)
                } catch (e: CancellationException) {
                    // Cancellation cancels the waiting caller and is rethrown, which ends the
                    // loop. Any other failure only fails this job, and the loop goes on to the
                    // next one.
                    job.completion.cancel()
                    throw e
                } catch (t: Throwable) {
                    job.completion.completeExceptionally(t)
                }
            }
        }
    }

    /** Queues the action for the interceptor → execute pipeline and suspends until its job has been processed. */
    internal suspend fun enqueue(
        action: PLYPresentationAction,
        properties: PresentationProperties?,
        skipInterceptor: Boolean = false,
    ) {
        // A fresh Job is built on each call, so concurrent callers never share a completion.
        val job = Job(action = action, properties = properties, skipInterceptor = skipInterceptor)
        actionQueue.send(job)
        // Resumes only after the consumer loop has handled this job. If process threw, for example
        // ActionFailedException after an interceptor FAILED, that exception is rethrown here.
        job.completion.await()
    }

    /** Runs the action on the main thread and returns how its completion is signalled (immediately, or deferred until a purchase, restore or web checkout resolves). */
    suspend fun execute(
        action: PLYPresentationAction,
        properties: PresentationProperties?,
    ): ActionCompletion = withContext(Dispatchers.Main) {
        // Purchase, Restore and WebCheckout return their own completion. Every other branch starts
        // its work and returns Immediate at once, even when that work, like openPresentation, goes
        // on in the background.
        when (action) {
            is PLYPresentationAction.Purchase -> purchase(action.plan, action.offer, properties)
            is PLYPresentationAction.Restore -> restore(properties)
            is PLYPresentationAction.Login -> {
                login()
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.Close -> {
                val presentation = PLYPresentationViewController.current
                // An outcome with the close reason is recorded only when a presentation is
                // current. The close itself is requested either way.
                if (presentation != null) {
                    PLYPresentationViewController.updateOutcome(
                        PLYPresentationOutcome(closeReason = action.closeReason)
                    )
                }
                PLYPresentationViewController.selfClose(false)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.CloseAll -> {
                val presentation = PLYPresentationViewController.current
                if (presentation != null) {
                    PLYPresentationViewController.updateOutcome(
                        PLYPresentationOutcome(closeReason = action.closeReason)
                    )
                }
                // CloseAll differs from Close only in passing true to selfClose.
                PLYPresentationViewController.selfClose(true)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.Navigate -> {
                navigate(action.title, action.url)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.PromoCode -> {
                openPromoCode()
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.OpenPresentation -> {
                PLYPresentationViewController.notifyOpenPresentation()
                openPresentation(action.presentationId, action.flowTransition, properties)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.OpenPlacement -> {
                PLYPresentationViewController.notifyOpenPlacement()
                openPlacement(action.placementId, action.flowTransition, properties)
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.OpenFlowStep -> {
                openNextFlowStep(
                    action.flowActionId,
                    action.isConditionalFlowAction,
                    action.flowTransition
                )
                ActionCompletion.Immediate
            }
            is PLYPresentationAction.WebCheckout -> {
                openWebCheckout(action.url, action.clientReferenceId, action.queryParameterKey, action.webCheckoutProvider)
            }
        }
    }

    fun launchIntent(intent: Intent, errorInfo: String? = null) {
        runCatching {
            val activity = PLYPresentationViewController.currentActivity
            // With a foreground activity, the intent starts in that activity's task. Otherwise it
            // starts from the context returned by PLYManager.requireContext. Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity context.
            // Assigning flags replaces any flags the intent already had.
            if (activity != null) {
                activity.startActivity(intent)
            } else {
                val context = PLYManager.requireContext()
                val intentWithFlag = intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intentWithFlag)
            }
        }.onFailure { t ->
            PLYLogger.e("Unable to open $errorInfo", t)
        }
    }

    fun login() {
        // If the host's handler reported a login but the SDK is still anonymous, an error is
        // logged and the screen is not refreshed.
        if (Fenteno.isAnonymous()) {
            PLYLogger.e("Your loginTappedHandler returned that you loggedIn your user but Fenteno is still in anonymous mode. Make sure you called `Fenteno.userLogin()` before calling back the handler.")
            return
        }
        PLYPresentationViewController.refreshScreen()
    }

    fun navigate(title: String?, url: Uri) {
        val context = PLYPresentationViewController.currentActivity ?: PLYManager.requireContext()
        when {
            url.toString().endsWith("pdf", ignoreCase = true) -> context.openPDFUrl(url.toString())
            url.toString().startsWith("http") ->  openWebView(context,title, url.toString())
            else -> launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())), url.toString())
        }
    }

    fun openNextFlowStep(actionId: String, isConditional: Boolean, transition: PLYTransition?) {
        PLYPresentationViewController.onNextFlowStepRequested(actionId, isConditional, transition)
    }

    fun openPlacement(
        id: String,
        transition: PLYTransition? = null,
        properties: PresentationProperties?,
    ) {
        // The event is recorded and the controller is notified before the fetch begins, so both
        // happen even if fetching later fails.
        PLYEventManager.newEvent(PLYEvent.PlacementOpened(id))
        PLYPresentationViewController.notifyOpenPlacement()

        // Fetching runs on fentenoScope, so this function returns before the placement is
        // fetched or shown.
        fentenoScope.launch {
            val request = PLYPresentationRequest(
                placementId = id,
                background = properties?.presentation?.backgroundColor(),
                closeIconColor = properties?.presentation?.closeButtonColor(),
                fallbackPresentation = properties?.presentation?.toPublic(),
                entryTransition = transition?.type?.value
            )
            try {
                // The cast fails with ClassCastException when the fetch returns something other
                // than Loaded. The Throwable branch catches that, resets the state and logs it.
                val presentation = Fenteno.fetchAsyncPresentationInternal(request) as PLYPresentationBase.Loaded

                // The current screen is reset before the new placement is displayed, and also on
                // failure, so it does not stay in its in-progress state.
                PLYPresentationViewController.resetToNormalState(properties)

                val activity = PLYPresentationViewController.currentActivity
                presentation.display(activity ?: PLYManager.requireContext(), transition)
            } catch (t: CancellationException) {
                // Cancellation is rethrown rather than logged
                throw t
            } catch (t: Throwable) {
                PLYPresentationViewController.resetToNormalState(properties)
                PLYLogger.e("Error fetching presentation for openPlacement action", t)
            }
        }
    }

    fun openPresentation(
        id: String,
        transition: PLYTransition?,
        properties: PresentationProperties?,
    ) {
        PLYEventManager.newEvent(PLYEvent.PresentationOpened(id))
        PLYPresentationViewController.notifyOpenPresentation()

        // Like openPlacement, this returns right away. Unlike openPlacement, it passes no entry
        // transition in the request and does not call resetToNormalState.
        fentenoScope.launch {
            try {
                val presentation = Fenteno.fetchAsyncPresentationInternal(
                    PLYPresentationRequest(
                        presentationId = id,
                        background = properties?.presentation?.backgroundColor(),
                        closeIconColor = properties?.presentation?.closeButtonColor(),
                        fallbackPresentation = properties?.presentation?.toPublic(),
                    )
                ) as PLYPresentationBase.Loaded

                val activity = PLYPresentationViewController.currentActivity
                presentation.display(activity ?: PLYManager.requireContext(), transition)
            } catch (t: CancellationException) {
                // Cancellation is rethrown rather than logged
                throw t
            } catch (t: Throwable) {
                PLYLogger.e("Error displaying presentation $id", t)
            }
        }
    }

    fun openPromoCode() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(PLYStoreManager.getPromoCodeUrl())
        )

        // Failures are caught and logged by launchIntent, with "store for promo code" as the
        // description.
        launchIntent(intent, "store for promo code")
    }

    fun openWebCheckout(
        url: Uri,
        clientReferenceId: String,
        queryParameterKey: String,
        provider: PLYWebCheckoutProvider,
    ): ActionCompletion {
        // An unsupported provider ends the action at once with Immediate, so the queue does not
        // wait for a checkout result.
        if (!provider.isSupported()) {
            PLYLogger.log("Web checkout provider is not Stripe, cannot proceed with web checkout action", null, LogLevel.ERROR)
            return ActionCompletion.Immediate
        } else {
            // The monitored URL carries client_reference_id as a query pair. If toUri returns
            // null, the original url is stored instead.
            val webCheckoutMonitoredUrl = url.toString().toUri("client_reference_id" to clientReferenceId) ?: url
            PLYStoreManager.updateState(
                State.WebCheckoutStarted(
                    provider = provider.value,
                    clientReferenceId = clientReferenceId,
                    url = webCheckoutMonitoredUrl.toString()
                )
            )

            // Polling starts after the WebCheckoutStarted state is stored, so the first poll can
            // already see it.
            PLYManager.webCheckoutManager.startPolling()

            val action = PLYPresentationAction.WebCheckout(url, clientReferenceId, queryParameterKey, provider)
            val executable = ExecutableAction(action)
            PLYPresentationViewController.onWebCheckout(executable)
            // The queue waits on executable.completion, which the web-checkout flow must complete,
            // before it runs the next action.
            return ActionCompletion.Deferred(executable.completion)
        }
    }

    fun openWebView(context: Context, title: String?, url: String) {
        try {
            // Play Store links first go to any app that handles ACTION_VIEW. Only when none is
            // found do they open in the in-app web view. The return keeps them from also reaching
            // the TV or web-view branch below.
            if (url.startsWith("https://play.google.com")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // NEW_TASK is only needed when the context is not an Activity.
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    try {
                        PLYLogger.e("No activity found to handle url: $url", e)
                        // No activity to manage google play link, fallback to webview activity
                        launchIntent(
                            PLYWebViewActivity.newIntent(
                                context,
                                url,
                                title ?: Uri.parse(url).host ?: ""
                            ), url
                        )
                    } catch (e: ActivityNotFoundException) {
                        PLYLogger.e("Unable to display $url", e)
                    }
                }
                return
            }

            if (context.isTV()) {
                launchIntent(
                    PLYTVLinkActivity.newIntent(
                        context,
                        url,
                        title ?: Uri.parse(url).host ?: ""
                    ), url
                )
            } else {
                launchIntent(
                    PLYWebViewActivity.newIntent(
                        context,
                        url,
                        title ?: Uri.parse(url).host ?: ""
                    ), url
                )
            }
        } catch (e: ActivityNotFoundException) {
            PLYLogger.e("Unable to display $url", e)
        }
    }

    internal fun post(
        action: PLYPresentationAction,
        properties: PresentationProperties?,
    ) {
        // Unlike enqueue, this does not wait, and the job's completion is never observed here. The
        // result of trySend is ignored.
        actionQueue.trySend(Job(action, properties))
    }

    suspend fun process(job: Job) {
        // skipInterceptor forces straight execution, so a job built with it never reaches the host
        // app's interceptor.
        val interceptorResult = if (job.skipInterceptor) {
            PLYInterceptResult.NOT_HANDLED
        } else {
            runInterceptor(job.action, job.properties)
        }
        when (interceptorResult) {
            // SUCCESS means the host app did the work. The SDK only hides its progress indicator
            // and records a purchase or restore outcome.
            PLYInterceptResult.SUCCESS -> {
                PLYPresentationViewController.hideProgress()
                recordHandledPurchaseOutcome(job.action)
            }
            PLYInterceptResult.FAILED -> {
                PLYPresentationViewController.hideProgress()
                // Thrown so that the consumer loop fails this job's completion instead of
                // completing it normally.
                throw ActionFailedException("Action ${job.action.value} failed in interceptor")
            }
            PLYInterceptResult.NOT_HANDLED -> {
                val completion = execute(job.action, job.properties)
                // For purchase, restore and web checkout, this suspends until their flow signals,
                // which holds back every later queued job.
                if (completion is ActionCompletion.Deferred) completion.signal.await()
            }
        }

        // Only for an intercepted purchase or restore in Observer mode does the SDK synchronize
        // afterwards, so that it learns about a transaction the host app handled.
        if (interceptorResult == PLYInterceptResult.SUCCESS &&
            Fenteno.getRunningMode() == PLYRunningMode.Observer &&
            (job.action is PLYPresentationAction.Purchase || job.action is PLYPresentationAction.Restore)
        ) {
            Fenteno.synchronize()
        }
    }

    fun purchase(
        plan: PLYPlan,
        offer: PLYPromoOffer?,
        properties: PresentationProperties?,
    ): ActionCompletion {
        // The Purchase action handed to the controller carries only the plan. The offer is passed
        // to the controller as a separate argument.
        return if (Fenteno.getRunningMode().checkCanValidateTransaction()) {
            val action = PLYPresentationAction.Purchase(plan)
            val executable = ExecutableAction(action)
            PLYPresentationViewController.purchase(plan, offer, executable)
            ActionCompletion.Deferred(executable.completion)
        } else {
            // Without a mode that can validate transactions, the purchase is not attempted. The
            // screen is reset and the job completes at once.
            PLYLogger.e("You are currently in ${Fenteno.getRunningMode().name} mode that doesn't handle transactions and you don't listen to purchase action using the purchase interceptor.\nYou should do one of the following:\n- use the interceptor and handle the purchase actions\n- set Fenteno to handle transactions by using .runningMode(PLYRunningMode.Full) in Fenteno.Builder")
            PLYPresentationViewController.resetToNormalState(properties)
            ActionCompletion.Immediate
        }
    }

    /**
     * Records the outcome of a purchase or restore that an interceptor handled
     * (`PLYInterceptResult.SUCCESS`). Has no effect if there is no current presentation to record
     * an outcome for, or for any action other than purchase/restore.
     */
    fun recordHandledPurchaseOutcome(action: PLYPresentationAction) {
        // The current presentation is read only as a guard; the outcome goes through the
        // controller's static methods.
        val presentation = PLYPresentationViewController.current ?: return
        when (action) {
            is PLYPresentationAction.Purchase -> {
                PLYPresentationViewController.updateOutcome(
                    PLYPresentationOutcome(
                        purchaseResult = PLYPurchaseResult.PURCHASED,
                        plan = action.plan
                    )
                )
            }
            PLYPresentationAction.Restore -> {
                // For a restore, any earlier outcome is cleared before RESTORED is recorded, so no
                // plan from an earlier purchase outcome is kept.
                PLYPresentationViewController.clearOutcome()
                PLYPresentationViewController.updateOutcome(
                    PLYPresentationOutcome(purchaseResult = PLYPurchaseResult.RESTORED)
                )
            }
            else -> {}
        }
    }

    fun restore(properties: PresentationProperties?): ActionCompletion {
        // Same mode check as purchase. Here the fallback only resets the screen and logs nothing.
        return if (Fenteno.getRunningMode().checkCanValidateTransaction()) {
            val executable = ExecutableAction(PLYPresentationAction.Restore)
            PLYPresentationViewController.restore(executable)
            ActionCompletion.Deferred(executable.completion)
        } else {
            PLYPresentationViewController.resetToNormalState(properties)
            ActionCompletion.Immediate
        }
    }

    /** @throws CancellationException if this coroutine is cancelled while the host app's interceptor is still running. */
    suspend fun runInterceptor(
        action: PLYPresentationAction,
        properties: PresentationProperties?,
    ): PLYInterceptResult {
        // With no interceptor registered for this action, the result is NOT_HANDLED, so process
        // runs the SDK's own execute.
        val interceptor = PLYPresentationViewController.getInterceptor(action) ?: return PLYInterceptResult.NOT_HANDLED

        // The interceptor receives the foreground activity, which may be null, the store's
        // contentId and the public form of the current presentation, if there is one.
        val info = PLYInterceptorInfo(
            activity = PLYPresentationViewController.currentActivity,
            contentId = PLYStoreManager.contentId,
            presentation = properties?.presentation?.toPublic()
        )
        return try {
            interceptor.invoke(info, action)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            PLYLogger.e("Interceptor for ${action.value} threw exception: ${e.message}")
            PLYInterceptResult.FAILED
        }
    }
}
