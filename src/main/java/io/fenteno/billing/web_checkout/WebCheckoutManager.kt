package io.fenteno.billing.web_checkout

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.fenteno.common.PLYCoroutineScope
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.PLYReceiptStatus
import io.fenteno.ext.Fenteno
import io.fenteno.ext.State
import io.fenteno.internal.util.DateUtils
import io.fenteno.managers.PLYEventManager
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.managers.PLYStoreManager
import io.fenteno.models.PLYApiErrorResponse
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPurchaseResponse
import io.fenteno.models.PLYReceipt
import io.fenteno.models.PLYReceiptResponse
import io.fenteno.models.PLYWebCheckoutProvider
import io.fenteno.models.PLYWebCheckoutReceiptBody
import io.fenteno.models.toExpiredSubscriptionData
import io.fenteno.models.toSubscriptionData
import io.fenteno.network.PLYApiRepository
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.Response
import kotlinx.coroutines.SupervisorJob

/**
 * Manages web checkout receipt validation.
 *
 * Lifecycle:
 * - [getClientReferenceId] creates the receipt and prepares the polling job, which is started
 *   by [startPolling].
 * - The polling job checks the receipt status every configured polling frequency (in seconds),
 *   for at most the configured number of attempts. Before each attempt it waits for the app to
 *   be in the foreground.
 * - On a terminal status the corresponding [io.fenteno.ext.State] is pushed and polling is
 *   cancelled.
 * - When all attempts are used, a [io.fenteno.models.PLYError.ReceiptValidationTimeOut] is
 *   emitted and polling is cancelled.
 */
internal class WebCheckoutManager(
    private val apiService: PLYApiRepository
) : PLYCoroutineScope, DefaultLifecycleObserver {

    override val job = SupervisorJob()
    private var pollingJob: Job? = null

    // Pending foreground wait of the polling coroutine, resumed by [onStart].
    private val pollingContinuation =
        AtomicReference<CancellableContinuation<Unit>?>(null)

    /**
     * Suspends until the app is in the foreground. Registers this manager with the
     * [ProcessLifecycleOwner] so that [onStart] can resume the polling. Bounded by a 20-minute
     * timeout — beyond that the process is cancelled.
     */
    private suspend fun awaitForegroundIfNeeded() {
        if (isAppInForeground()) return
        try {
            withTimeout(20.minutes) {
                suspendCancellableCoroutine<Unit> { cont ->
                    pollingContinuation.set(cont)
                    // Lifecycle observers are added and removed on the main thread, hence the
                    // post.
                    mainHandler.post { ProcessLifecycleOwner.get().lifecycle.addObserver(this@WebCheckoutManager) }
                    cont.invokeOnCancellation {
                        mainHandler.post { ProcessLifecycleOwner.get().lifecycle.removeObserver(this@WebCheckoutManager) }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // cancelProcess cancels this polling job, so the loop stops at its next suspension
            // instead of polling in the background.
            cancelProcess()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private suspend fun getErrorMessage(response: Response<PLYReceiptResponse>?): String? {
        return try {
            withContext(Dispatchers.Default) {
                // string() consumes the error body, so it can be read only once. The read is
                // blocking and is kept off the caller's thread.
                val responseErrorBodyString = response?.errorBody()?.string()
                PLYLogger.d("Network Error $responseErrorBodyString")
                responseErrorBodyString
            }
        } catch (e: IOException) {
            PLYLogger.d("Error parsing error", e)
            null
        }
    }

    private fun isAppInForeground(): Boolean = PLYSessionManager.isApplicationVisible()

    private fun prepareReceiptPolling(
        receipt: PLYReceipt,
        provider: PLYWebCheckoutProvider,
        url: String
    ) {
        // Only one polling job exists per manager; preparing a new receipt drops the previous one
        // and its pending waits.
        pollingJob?.cancel(null)
        // The job is LAZY, so nothing runs, not even the ReceiptCreated event, until startPolling.
        pollingJob = launch(Dispatchers.IO, CoroutineStart.LAZY) {
            PLYEventManager.newEvent(
                PLYEvent.ReceiptCreated(
                    null,
                    null,
                    PLYSessionManager.getLastPurchasedActionPresentation()
                )
            )

            val pollingTimeoutSeconds =
                PLYManager.configuration.webCheckoutReceiptStatusPollingFrequency
            // This is a count of attempts, not seconds. For example, a frequency of 5 and a count
            // of 12 poll at most 12 times, with at least 60 s of delay before network and
            // foreground waits.
            var remaining = PLYManager.configuration.webCheckoutReceiptValidationTimeout

            // Each attempt waits for the polling delay and for the app to be in the foreground.
            while (isActive && remaining > 0) {
                delay(TimeUnit.SECONDS.toMillis(pollingTimeoutSeconds.toLong()))
                // The counter drops before the request, so the response of the final attempt is
                // still evaluated before the loop ends.
                remaining--
                awaitForegroundIfNeeded()

                val response = PLYManager.network {
                    PLYManager.apiService.checkReceipt(
                        receipt.id,
                        provider.value
                    )
                }

                withContext(Dispatchers.Main) {
                    val body = response.body()
                    val updatedReceipt = body?.receipt
                    // A failed request or a body with no receipt uses up the attempt and polling
                    // continues.
                    if (response.isSuccessful && updatedReceipt != null) {
                        verifyReceiptStatus(
                            updatedReceipt, body?.purchases, provider, url
                        )
                    } else {
                        null
                    }
                }
            }

            // The loop leaves remaining above zero when a terminal status cancelled the job first.
            // A configured attempt count of 0 skips polling and reports the timeout at once.
            if (remaining == 0L) {
                // All attempts used without a terminal status: report the validation timeout.
                withContext(Dispatchers.Main) {
                    PLYLogger.w("Receipt validation timeout")
                    PLYEventManager.newEvent(
                        PLYEvent.ReceiptFailed(
                            PLYError.ReceiptValidationTimeOut,
                            null,
                            PLYSessionManager.getLastPurchasedActionPresentation()
                        )
                    )
                    PLYStoreManager.updateState(
                        State.PurchaseFailed.apply { setError(PLYError.ReceiptValidationTimeOut) }
                    )
                    PLYEventManager.newEvent(
                        PLYEvent.WebCheckoutTimedOut(
                            provider.name,
                            url,
                            "Receipt validation timeout"
                        )
                    )
                }
                cancel()
            }
        }
    }

    private suspend fun sendReceipt(
        webCheckoutProvider: PLYWebCheckoutProvider
    ): Response<PLYReceiptResponse> {
        val lastPresentation = PLYSessionManager.getLastPurchasedActionPresentation()

        val body = PLYWebCheckoutReceiptBody(
            lastPresentation?.internalAbTestId,
            lastPresentation?.internalAbTestVariantId,
            lastPresentation?.internalId,
            lastPresentation?.internalPlacementId,
            lastPresentation?.internalCampaignId,
            lastPresentation?.flow?.id,
            lastPresentation?.flow?.stepId,
            lastPresentation?.contentId ?: PLYEvent.contentId,
            lastPresentation?.internalAudienceId,
        )

        return PLYManager.network {
            apiService.verifyWebCheckout(
                webCheckoutProvider.value,
                body,
            )
        }
    }

    /**
     * Inspects the receipt status and pushes the matching state. Side effects:
     *  - COMPLETED → clears the pending purchase, invokes [PLYStoreManager.purchaseResultHandler],
     *    stores or refreshes the subscriptions, pushes `PurchaseComplete` and stops polling.
     *  - FAILED / PENDING → pushes `PurchaseFailed` and stops polling.
     *  - VERIFYING → leaves the state untouched, lets the next poll re-evaluate.
     *  - TRANSMITTING → pushes `WebCheckoutTransmitting`, lets the next poll re-evaluate.
     *  - any other or missing status → pushes `PurchaseFailed` and stops polling.
     */
    private suspend fun verifyReceiptStatus(
        receipt: PLYReceipt,
        purchases: PLYPurchaseResponse?,
        provider: PLYWebCheckoutProvider,
        url: String
    ) = withContext(Dispatchers.Main) {
        when (receipt.validationStatus) {
            PLYReceiptStatus.COMPLETED -> {
                try {
                    Fenteno.mutableDataPurchase.postValue(null)
                    PLYStoreManager.purchaseResultHandler?.invoke(null)
                    PLYManager.storage.setHasPurchased(true)
                    PLYSessionManager.clearStorage()

                    // && binds tighter than ||, so this reads "null, or all three lists empty".
                    // For example, a body whose three lists are all empty takes the refresh
                    // branch.
                    if (purchases == null || purchases.subscriptions.isEmpty() &&
                        purchases.nonConsumables.isEmpty() &&
                        purchases.expiredSubscriptions.isEmpty()
                    ) {
                        // No purchases on the receipt: refresh the user's subscriptions.
                        launch {
                            Fenteno.userSubscriptions(true)
                        }
                    } else {
                        val subscriptionData = purchases.toSubscriptionData()
                        val expiredSubscriptionData = purchases.toExpiredSubscriptionData()
                        PLYUserSubscriptionsStorage.setActiveSubscriptions(subscriptionData)
                        PLYUserSubscriptionsStorage.setExpiredSubscriptions(expiredSubscriptionData)
                    }

                    PLYEventManager.newEvent(
                        PLYEvent.ReceiptValidated(
                            null,
                            null,
                            PLYSessionManager.getLastPurchasedActionPresentation()
                        )
                    )
                    // The presentation is read here and by ReceiptValidated, so it is cleared only
                    // after both.
                    PLYSessionManager.getLastPurchasedActionPresentation()?.let {
                        if (it.internalId != null) {
                            // A conversion is recorded only for a presentation with an internal
                            // id.
                            PLYUserDataStorage.updateConvertedScreenEntity(
                                it.internalId,
                                it.internalPlacementId,
                                DateUtils.getCurrentDate()
                            )
                        }
                    }
                    PLYStoreManager.updateState(State.PurchaseComplete())
                    // contentId is the fallback used by sendReceipt, so it is reset once the
                    // purchase is applied.
                    PLYEvent.contentId = null
                    PLYSessionManager.clearLastPurchasedActionPresentation()
                    // Called from inside the polling job, this cancels the running coroutine
                    // itself.
                    cancelProcess()
                } catch (e: Throwable) {
                    // Any failure while applying the validated purchase ends the checkout as failed.
                    webCheckoutFailed(provider, url)
                    cancelProcess()
                }
            }

            PLYReceiptStatus.FAILED -> {
                val error = PLYError.ValidationFailed().apply {
                    message = receipt.errorMessage ?: message
                }
                PLYSessionManager.clearLastPurchasedActionPresentation()
                PLYEventManager.newEvent(
                    PLYEvent.ReceiptFailed(
                        error,
                        null,
                        PLYSessionManager.getLastPurchasedActionPresentation()
                    )
                )
                PLYLogger.w("Receipt verification failed ${error.message}")
                webCheckoutFailed(provider, url)
                cancelProcess()
            }

            PLYReceiptStatus.VERIFYING -> {
                // Still being validated — keep polling without touching the state.
            }

            PLYReceiptStatus.TRANSMITTING -> {
                // This state is pushed again on every poll that still reports TRANSMITTING.
                PLYStoreManager.updateState(State.WebCheckoutTransmitting)
            }

            // A pending receipt is treated as a failure and ends polling.
            PLYReceiptStatus.PENDING -> {
                webCheckoutFailed(provider, url)
                cancelProcess()
            }

            else -> {
                PLYSessionManager.clearLastPurchasedActionPresentation()
                PLYLogger.w("No receipt found")
                webCheckoutFailed(provider, url)
                cancelProcess()
            }
        }
    }

    private fun webCheckoutFailed(provider: PLYWebCheckoutProvider, url: String) {
        PLYStoreManager.updateState(
            State.PurchaseFailed.apply {
                setError(PLYError.ValidationFailed())
            }
        )
        PLYEventManager.newEvent(
            PLYEvent.WebCheckoutError(
                provider.name,
                url,
                PLYError.AbsentReceipt.message
            )
        )
    }

    /**
     * This can be called repeatedly. The job and the continuation are nulled, so later calls only
     * re-post the observer removal.
     */
    fun cancelProcess() {
        pollingJob?.cancel(null)
        pollingJob = null
        // Drop any pending foreground wait.
        pollingContinuation.getAndSet(null)?.cancel()
        mainHandler.post { ProcessLifecycleOwner.get().lifecycle.removeObserver(this) }
    }

    /** ProcessLifecycleOwner reports STARTED — resume the polling if it's waiting for the user. */
    override fun onStart(owner: LifecycleOwner) {
        // getAndSet hands the continuation to one caller only, so it is resumed at most once,
        // whether onStart or cancelProcess gets it first.
        pollingContinuation.getAndSet(null)?.let { cont ->
            if (cont.isActive) cont.resume(Unit)
        }
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) = Unit

    /**
     * Creates a receipt on the Fenteno Backend and prepares the polling of its status.
     *
     * @param url the original web checkout URL — passed to the SDK events.
     * @return the receipt id, or null when no receipt was created.
     */
    suspend fun getClientReferenceId(
        provider: PLYWebCheckoutProvider,
        url: String?
    ): String? {

        // A blank URL fails before any receipt is created on the backend.
        if (url == null || url.isBlank()) {
            PLYStoreManager.updateState(
                State.PurchaseFailed.apply {
                    setError(
                        PLYError.Unknown().apply {
                            message = "Web URL is null or blank"
                        }
                    )
                }
            )
            return null
        }

        val receiptResponse = sendReceipt(provider)
        val receipt = when {
            receiptResponse.isSuccessful -> {
                receiptResponse.body()?.receipt
            }

            else -> {
                PLYLogger.d("Network Error $receiptResponse")
                val responseErrorBodyString = getErrorMessage(receiptResponse)
                val statusCode = receiptResponse.code()
                val errorResponse = PLYApiErrorResponse.parseError(responseErrorBodyString)
                val e = PLYError.Network(
                    statusCode,
                    errorResponse?.format()
                )

                PLYLogger.w("Send receipt error $e")
                // Supported providers push the failure and rethrow. Unsupported ones fall through
                // with no receipt.
                if (provider.isSupported()) {
                    webCheckoutFailed(provider, url)
                    throw e
                }
                null
            }
        }

        // A receipt that is already completed is reported as complete. The throw stops the caller
        // from opening the checkout again.
        if (receipt != null && receipt.validationStatus == PLYReceiptStatus.COMPLETED) {
            PLYStoreManager.updateState(State.PurchaseComplete())
            throw IllegalStateException(
                "Web checkout receipt ${receipt.id} is already completed with " +
                    "(status=${receipt.validationStatus})"
            )
        }
        val receiptId = receipt?.id
        // Unsupported providers still get their receipt id but no polling.
        if (receipt != null && provider.isSupported()) {
            prepareReceiptPolling(receipt, provider, url)
        }
        return receiptId
    }

    fun startPolling() {
        // This does nothing when no polling was prepared, or when the job already started or was
        // cancelled.
        pollingJob?.start()
    }
}
