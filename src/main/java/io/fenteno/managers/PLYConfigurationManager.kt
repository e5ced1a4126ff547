/*
 * Runs SDK startup: configure() checks whether startup is needed, builds a lazily started
 * coroutine that runs init() and then PLYProductsManager.fetchProducts() on the IO dispatcher, and
 * reports the outcome through a stored one-shot callback. When the app is not visible the job is
 * built but left unstarted, configure() returns false with waitingToConfigure set, and
 * startConfiguration() must be called later to run it. init() checks in-app purchase availability
 * and the API key, fetches configuration unless the SDK already started, then loads user data,
 * content ids and privacy state and detects install or update. Outcomes are written to shared
 * PLYSessionManager fields, which isConfigured() reads.
 */
package io.fenteno.managers

import android.os.Build
import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.internal.util.DateUtils
import io.fenteno.models.PLYError
import io.fenteno.models.getImageUrls
import io.fenteno.network.PLYApiRepository
import io.fenteno.storage.PLYStorage
import io.fenteno.storage.PLYStorageMigrationHelper
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.CoilImageLoader
import java.util.Date
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class PLYConfigurationManager(
    private val storage: PLYStorage,
    private val apiService: PLYApiRepository
) {

    /**
     * One-shot: invokeCallback clears it after each call, so a callback set through setCallback
     * runs at most once, even if it throws.
     */
    private var callback: ((PLYError?) -> Unit)? = null
    /**
     * Null or completed means no startup is in progress and configure() may build a new job; a
     * built but unstarted lazy job counts as in progress.
     */
    private var job: Job? = null

    internal var waitingToConfigure = false

    /**
     * Compares the stored version code with the installed one. For example, stored 41 and
     * installed 42 is a first launch: if the first-install timestamp differs from the saved
     * appInstalledAt, AppInstalled is sent, otherwise AppUpdated. Returns silently when no context
     * is available.
     */
    private fun checkFirstLaunch() {
        val context = PLYManager.safeContext ?: return
        val savedVersionCode = storage.clientVersionCode
        val currentVersionCode = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).longVersionCode
            }
            else -> {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionCode.toLong()
            }
        }

        // On failure this becomes null, which sends any version change down the AppUpdated branch.
        val installedAt = try {
            DateUtils.toISO8601(
                Date(
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    ).firstInstallTime
                )
            )
        } catch (e: Exception) {
            PLYLogger.e("Error to get first install date", e)
            null
        }

        val isFirstLaunch = savedVersionCode != currentVersionCode
        if (isFirstLaunch) {
            if (installedAt != null && storage.appInstalledAt != installedAt) {
                // no saved installedAt or if it has changed, it means the app has been installed
                storage.appInstalledAt = installedAt
                PLYEventManager.newEvent(PLYEvent.AppInstalled(installedAt))
            } else {
                // app has been updated only
                PLYEventManager.newEvent(PLYEvent.AppUpdated())
            }
        }
        // Saved on every run, so a later launch of the same build sends no event.
        storage.clientVersionCode = currentVersionCode
    }

    /**
     * Errors thrown by the host callback are logged and not rethrown, so they cannot abort
     * startup.
     */
    private fun invokeCallback(error: PLYError?) {
        try {
            callback?.invoke(error)
        } catch (t: Throwable) {
            PLYLogger.e("Exception thrown by SDK configured callback", t)
        }
        callback = null
    }

    fun cancel() {
        job?.cancel()
    }

    /**
     * Returns true when already configured or once the job was joined. Returns false when the SDK
     * is not initialized, when startup is deferred until the app is visible, or on timeout.
     */
    suspend fun configure(): Boolean {

        when {
            !PLYManager.isInitialized() -> {
                invokeCallback(PLYError.Application("Application context not provided to SDK"))
                return false
            }
            isConfigured() -> {
                invokeCallback(null)
                return true
            }
        }

        // True when job is null or completed, so only then is a fresh job built.
        if (job?.isCompleted != false) {
            job?.cancel()
            job = fentenoScope.launch(start = CoroutineStart.LAZY) {
                // Another path may have marked the SDK started after this job was built.
                if (PLYSessionManager.sdkStarted) {
                    return@launch
                }
                try {
                    withContext(Dispatchers.IO) {
                        val start = System.currentTimeMillis()
                        init()
                        PLYProductsManager.fetchProducts()
                        val duration = System.currentTimeMillis() - start
                        PLYLogger.internalLog("SDK starting duration: ${duration}ms")
                        PLYSessionManager.sdkStarted = true
                        PLYSessionManager.sdkStartDuration = duration
                        PLYSessionManager.sdkStartError = null

                        PLYEventManager.newEvent(PLYEvent.AppConfigured())
                    }
                    invokeCallback(null)
                } catch (e: PLYError) {
                    // A CancellationException is an Exception, so after cancel() or the timeout
                    // this rethrows it instead of recording a failure or calling the callback.
                    coroutineContext.ensureActive()
                    PLYLogger.e("Unable to start sdk", e)
                    PLYSessionManager.sdkStarted = false
                    PLYSessionManager.sdkStartDuration = null
                    PLYSessionManager.sdkStartError = e.message
                    invokeCallback(e)
                } catch (e: Exception) {
                    coroutineContext.ensureActive()
                    PLYLogger.e("Error to start sdk", e)
                    PLYSessionManager.sdkStarted = false
                    PLYSessionManager.sdkStartDuration = null
                    PLYSessionManager.sdkStartError = e.message
                    invokeCallback(PLYError.Unknown(e))
                } finally {
                    // Runs after success, failure and cancellation alike, but not after the early
                    // return above.
                    PLYSessionManager.startNewSession()
                }
            }
            // don't start sdk until the application is visible
            return if (!PLYSessionManager.isApplicationVisible()) {
                // The job stays unstarted until startConfiguration() runs it.
                PLYLogger.d("Waiting for application to be visible to start SDK")
                waitingToConfigure = true
                false
            } else {
                // join() starts the lazy job and suspends until it finishes.
                job?.join()
                true
            }
        } else {
            PLYLogger.d("Configuration already in progress, set a 20 seconds timeout")
            return try {
                // A second caller waits up to 20 seconds. On timeout it cancels the job and
                // reports an error to the callback.
                withTimeout(20.seconds) {
                    job?.join()
                }
                return true
            } catch (e: TimeoutCancellationException) {
                PLYLogger.e("Configuration is taking too long, cancelling it")
                job?.cancel("Configuration is taking too long")
                invokeCallback(PLYError.Application("Configuration is taking too long"))
                false
            }
        }
    }

    internal suspend fun init() {
        val startTime = System.currentTimeMillis()
        PLYLogger.d("Init SDK (v.6.0.1) ...")

        try {
            // An unavailable store is reported to the callback, but init continues. Because the
            // callback is cleared here, later errors from this run do not reach it.
            PLYStoreManager.checkAvailabilityOfInAppPurchase(PLYManager.safeContext)
        } catch (e: PLYError) {
            withContext(Dispatchers.Main) {
                invokeCallback(e)
            }
            PLYSessionManager.sdkStarted = false
            PLYSessionManager.sdkStartDuration = null
            PLYSessionManager.sdkStartError = e.message
        }

        if (Fenteno.apiKey.isNullOrBlank()) {
            PLYLogger.e("Fenteno was not initialized. You must set an `apiKey` with `Fenteno.Builder()`")
            throw PLYError.Configuration.apply { message = "API key not set" }
        } else {
            // The configuration request is skipped once the SDK has started.
            if (!PLYSessionManager.sdkStarted) {
                PLYLogger.d("Fetching configuration")
                with(PLYManager.network { apiService.getConfiguration() }) {
                    when (raw().code) {
                        // Returns without throwing, after reporting the error to the callback on
                        // the main thread.
                        521 -> {
                            // Too many calls to start SDK
                            withContext(Dispatchers.Main) {
                                val error = PLYError.Configuration.apply { message = "Too many calls to start SDK" }
                                invokeCallback(error)
                            }
                            return
                        }

                        403 -> {
                            PLYLogger.e("Access forbidden, check your API key")
                            // Stored data is cleared before the error is thrown.
                            storage.clear()
                            throw PLYError.Network(raw().code, errorBody()?.string())
                        }
                    }

                    if (!raw().isSuccessful) {
                        throw PLYError.Network(raw().code, errorBody()?.string())
                    }
                }
            }
        }
        PLYLogger.d("Configuration and products loaded")
        // Campaigns stay allowed only if both the local flag and the server configuration allow
        // them.
        Fenteno.allowCampaigns = Fenteno.allowCampaigns && PLYManager.configuration.allowCampaigns
        storage.saveTrackedEvents(PLYManager.configuration.trackedEvents)
        // Image prefetch is launched separately and not awaited, so it does not delay startup.
        fentenoScope.launch {
            CoilImageLoader.prefetchImageAssets(PLYManager.configuration.assetsToPrefetch.getImageUrls())
        }

        // Migrate files from cache dir if not already done
        PLYStorageMigrationHelper.migrateFromCacheDirIfNeeded(context = PLYManager.requireContext())

        PLYUserDataStorage.loadUserData()
        PLYContentIdManager.retrieve()
        PLYManager.privacyManager.load()
        // Runs after the user data and privacy state are loaded, so the install or update event is
        // emitted last.
        checkFirstLaunch()
        PLYLogger.d("SDK ready")

        PLYLogger.internalLog("init duration: ${System.currentTimeMillis() - startTime}ms")
    }

    fun isConfigured(): Boolean {
        return PLYManager.isInitialized() && PLYSessionManager.sdkStarted
    }

    fun setCallback(callback: ((PLYError?) -> Unit)?) {
        if (callback != null) {
            // A null argument is ignored, so this cannot clear a pending callback.
            this.callback = callback
        }
    }

    fun startConfiguration() {
        waitingToConfigure = false
        // Starts a deferred job. Does nothing when there is no job or it has already started.
        job?.start()
    }

}
