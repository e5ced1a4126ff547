/*
 * Keeps a single process-wide flow session: a stack of loaded presentations whose last entry is
 * the current step, plus the session id, run state and callbacks. update() pushes a step and
 * starts the session if it is not running, while the pop methods remove steps and re-run update()
 * on the new last entry. notifyPresentationLoaded and notifyPresentationLoadFailed hand a result
 * once to the pending callback and deferred. saveState and restoreState carry a trailing window of
 * at most 20 steps through a Bundle, and stop() sends the close result and then resets everything.
 */
package io.fenteno.views.flows

import android.os.Bundle
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYCustomScreenProvider
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationBase.Loaded
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.internal.presentation.PresentationRegistry
import io.fenteno.internal.presentation.models.CloseSource
import io.fenteno.managers.PLYEventManager
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.models.Flow
import io.fenteno.models.PLYError
import io.fenteno.views.presentation.PLYPresentationViewController
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred

/**
 * Global singleton managing the active flow session.
 *
 * Maintains the navigation queue, listeners, and flow state across the application.
 * Coordinates flow lifecycle, queue operations, and presentation loading.
 */
internal object PLYFlowManager {
    /** Read-only view of the navigation queue; use [update], [pause], or [stop] to modify. */
    val queue: List<Loaded>
        get() = Collections.unmodifiableList(_queue)
    private val _queue = mutableListOf<Loaded>()
    private var customScreenProvider: PLYCustomScreenProvider? = null
    /**
     * Set only by pause(); update() clears it again when it restarts a session that was not
     * running.
     */
    private var isPaused = false
    private var currentFlow: Flow? = null
    /**
     * Set by flowDisplayed(); flowRemoved() clears it only when the removed flow has the same id.
     */
    private var currentDisplayedFlow: Flow? = null

    /**
     * These are one-shot: each notify call takes them and nulls them out.
     */
    private var presentationLoadedDeferred: CompletableDeferred<Loaded>? = null
    private var presentedCallback: ((Loaded?, PLYError?) -> Unit)? = null
    private var closeCallback: ((PLYPresentationOutcome) -> Unit)? = null

    var transitionType: String? = null
    var sessionId: UUID? = null
        private set

    /**
     * This counts steps dropped by saveState beyond the 20 kept; popLastStep() uses them up one by
     * one once the queue is empty.
     */
    private var truncatedStepCount = 0

    var isRunning = false

    var fromActionId: String? = null

    /**
     * A presentation with no flow pauses the session and leaves the queue untouched. Otherwise it
     * records the flow, pushes the step unless addToQueue is false, and starts the session if it
     * is not running.
     */
    fun update(presentation: Loaded, addToQueue: Boolean = true) {
        PLYLogger.internalLog("Updating flowManager with presentation: ${presentation.screenId}, flow: ${presentation.flow}")
        if (presentation.flow == null) {
            pause()
            return
        }
        currentFlow = presentation.flow
        if (addToQueue) _queue.add(presentation)
        if (isRunning.not()) {
            PLYLogger.internalLog("Flow was not running, starting flow...")
            isRunning = true
            isPaused = false
            // An existing id is kept across pause() so that a resumed flow stays in the same
            // session; only stop() clears it.
            sessionId = sessionId ?: UUID.randomUUID()
        }
        // This also runs for steps re-selected by popLastStep() and popSteps().
        PLYPresentationManager.sessionStarted(presentation)
        PLYLogger.internalLog("Flow presentations queue (${_queue.size}): ${_queue.joinToString { it.screenId.toString() }}")
    }

    @Synchronized
    fun cancelPresentationDeferred() {
        presentationLoadedDeferred?.cancel(null)
        presentationLoadedDeferred = null
    }

    fun flowDisplayed(flow: Flow?) {
        currentDisplayedFlow = flow
    }

    fun flowRemoved(flow: Flow?) {
        if (flow == null) return
        if (currentDisplayedFlow?.id == flow.id) {
            currentDisplayedFlow = null
            PLYPresentationViewController.setCloseSource(CloseSource.SYSTEM)
        }
    }

    internal fun getCurrentDisplayedFlow(): Flow?
        = currentDisplayedFlow

    internal fun getCloseCallback(): ((PLYPresentationOutcome) -> Unit)?
        = closeCallback

    fun getRunningFlow(): Flow?
        = if (isRunning) currentFlow else null

    /**
     * Completes the presentation load deferred and callback with an error.
     */
    fun notifyPresentationLoadFailed(error: Throwable) {
        PLYLogger.internalLog("Presentation load failed: ${error.message}")

        // Errors that are not a PLYError are wrapped as Unknown for the callback, but the deferred
        // still gets the original throwable.
        val plyError = error as? PLYError
            ?: PLYError.Unknown(IllegalStateException(error.message, error))

        val callback: ((Loaded?, PLYError?) -> Unit)?
        val deferred: CompletableDeferred<Loaded>?

        synchronized(this) {
            callback = presentedCallback
            presentedCallback = null

            deferred = presentationLoadedDeferred
            presentationLoadedDeferred = null
        }

        callback?.invoke(null, plyError)
        deferred?.completeExceptionally(error)
    }

    fun notifyPresentationLoaded(presentation: Loaded, ) {
        PLYLogger.internalLog("Presentation loaded: ${presentation.screenId}")

        val callback: ((Loaded?, PLYError?) -> Unit)?
        val deferred: CompletableDeferred<Loaded>?

        synchronized(this) {
            callback = presentedCallback
            presentedCallback = null

            deferred = presentationLoadedDeferred
            presentationLoadedDeferred = null
        }

        callback?.invoke(presentation, null)
        deferred?.complete(presentation)
    }

    fun pause() {
        PLYLogger.internalLog("Flow paused")
        isPaused = true
        isRunning = false
    }

    /**
     * With queue [A, B, C] it drops C, re-selects B and returns true. With [A] and
     * truncatedStepCount 2 it drops A, lowers the count to 1 and returns true without calling
     * update(). It returns false only when both the queue and the count are empty.
     */
    fun popLastStep(): Boolean {
        if (queue.isNotEmpty()) _queue.removeAt(queue.lastIndex)
        val newLast = queue.lastOrNull()
        if (newLast != null) {
            update(newLast, addToQueue = false)
            return true
        }
        // Queue is empty but truncated steps exist — allow back navigation
        // to the restored trailing window.
        if (truncatedStepCount > 0) {
            truncatedStepCount--
            return true
        }
        return false
    }

    fun popSteps(count: Int) {
        // A count larger than the queue clears it, and zero or a negative count removes nothing;
        // the truncated counter is not touched here.
        val stepsToPop = count.coerceAtMost(_queue.size)
        repeat(stepsToPop) { _queue.removeAt(_queue.lastIndex) }

        val newLast = _queue.lastOrNull()
        if (newLast != null) {
            update(newLast, addToQueue = false)
        }
    }

    fun requestCustomScreen(
        containerViewId: Int,
        presentation: Loaded,
        flowListener: PLYFlowListener?,
    ){
        // A missing provider and a provider that returns null are treated the same: a warning is
        // logged and null is still passed to the listener.
        val customScreen = customScreenProvider?.onCustomScreenRequested(presentation)

        if (customScreen == null) {
            PLYLogger.log("No custom screen provided for presentation: ${presentation.screenId}", null, LogLevel.WARN)
        }

        flowListener?.onCustomScreenLoaded(containerViewId, customScreen, presentation)
    }

    fun restoreState(savedState: Bundle) {
        val restoredSessionId = savedState.getSerializable("ply_flow_session_id") as? UUID
        // State already held by this process is never overwritten; a matching session id skips
        // silently and any other case logs why.
        if (_queue.isNotEmpty()) {
            if (restoredSessionId != null && sessionId == restoredSessionId) {
                return
            }
            val reason = if (restoredSessionId == null) "bundle has no session ID" else "different session (saved=$restoredSessionId, current=$sessionId)"
            PLYLogger.w("Skipping restore: singleton has state — $reason")
            return
        }

        val savedQueue = savedState.getParcelableArrayList<Loaded>("ply_flow_queue")
        if (savedQueue.isNullOrEmpty()) return

        // Entries without a flow or screenId are dropped; if none remain, the whole restore is
        // skipped.
        val validQueue = savedQueue.filter { it.flow != null && it.screenId != null }
        if (validQueue.isEmpty()) return

        PLYLogger.internalLog("Restoring flow state: ${validQueue.size} steps in queue")

        _queue.clear()
        _queue.addAll(validQueue)

        // The session id is replaced by the saved one even when the bundle held none.
        sessionId = restoredSessionId
        // The run state comes from the bundle rather than being forced on, so a paused session
        // comes back paused.
        isRunning = savedState.getBoolean("ply_flow_is_running", false)
        truncatedStepCount = savedState.getInt("ply_flow_truncated_steps", 0)
        currentFlow = savedState.getParcelable<Flow>("ply_flow_current_flow")
        currentDisplayedFlow = savedState.getParcelable<Flow>("ply_flow_current_displayed_flow")
        transitionType = savedState.getString("ply_flow_transition_type")
        fromActionId = savedState.getString("ply_flow_from_action_id")
    }

    /**
     * Serializes the current flow state to the given bundle.
     *
     * Only the last 20 presentations are saved. The number of truncated steps is stored
     * to keep back navigation to earlier presentations possible.
     *
     * Presentation data carried by each request is stripped before storing.
     */
    fun saveState(outState: Bundle) {
        // Nothing is written when the session is not running and the queue is empty.
        if ((isRunning || _queue.isNotEmpty()).not()) return
        val maxSize = 20
        val excess = _queue.size - maxSize
        val stepsToRemove = if (excess > 0) excess else 0
        val truncatedQueue = if (stepsToRemove > 0) _queue.takeLast(maxSize) else _queue
        // copy() builds new objects, so the live queue keeps its presentation JSON and only the
        // saved entries lose it.
        val sanitizedQueue = truncatedQueue.map { presentation ->
            presentation.copy(
                request = presentation.request?.copy(presentationJson = null)
            )
        }
        outState.putParcelableArrayList("ply_flow_queue", ArrayList(sanitizedQueue))
        sessionId?.let { outState.putSerializable("ply_flow_session_id", it) }
        outState.putBoolean("ply_flow_is_running", isRunning)
        // For example, with 25 queued steps and 3 already truncated, the last 20 are kept and 5 +
        // 3 = 8 is stored.
        outState.putInt("ply_flow_truncated_steps", stepsToRemove + truncatedStepCount)
        currentFlow?.let { outState.putParcelable("ply_flow_current_flow", it) }
        currentDisplayedFlow?.let { outState.putParcelable("ply_flow_current_displayed_flow", it) }
        transitionType?.let { outState.putString("ply_flow_transition_type", it) }
        fromActionId?.let { outState.putString("ply_flow_from_action_id", it) }
    }

    internal fun setCustomScreenProvider(customScreenProvider: PLYCustomScreenProvider?) {
        this.customScreenProvider = customScreenProvider
    }

    internal fun setPresentedCallback(presentedCallback: ((Loaded?, PLYError?) -> Unit)?) {
        this.presentedCallback = presentedCallback
    }

    internal fun setCloseCallback(closeCallback: ((PLYPresentationOutcome) -> Unit)?) {
        this.closeCallback = closeCallback
    }

    /**
     * The last step is read before the running check, so a stopped session is left exactly as it
     * is, queue included.
     */
    fun stop() {
        val lastLoaded = queue.lastOrNull()
        if (isRunning.not()) {
            PLYLogger.internalLog("Not a running flow, nothing to stop.")
            return
        }

        // The close result goes out with the last step before the callbacks are cleared, so it
        // fires once and later calls find nothing to invoke.
        PLYPresentationManager.sendResultCallback(closeCallback, lastLoaded)
        closeCallback = null
        presentedCallback = null

        PLYLogger.internalLog("Flow hard stop, clearing flow cache and queue...")
        PLYEventManager.newEvent(PLYEvent.PresentationClosed(lastLoaded))
        pause()
        PresentationRegistry.clearStepIndex()
        _queue.clear()
        truncatedStepCount = 0
        sessionId = null
        fromActionId = null
        transitionType = null

        // The pending deferred is cancelled only after all state is reset, so anything waiting on
        // it resumes into an empty session.
        cancelPresentationDeferred()
        PLYPresentationManager.sessionClosed()
    }
}
