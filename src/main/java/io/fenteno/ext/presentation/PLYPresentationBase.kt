/*
 * Models a presentation in three stages: a Builder collects identifiers, button flags, callbacks
 * and colors, and build() turns it into a Prepared. A Loaded carries the fetched screen data and
 * can be displayed, embedded as a view or returned as a fragment. A display request goes from
 * dispatchDisplay to a coroutine on fentenoScope, then to displayInternal, which locks a
 * per-instance mutex and loads a Prepared through PLYPresentationPreloader before handing the
 * Loaded to PLYPresentationDisplayController. Each instance publishes its progress through its own
 * MutableStateFlow. Callbacks, colors, mutexes and state are excluded from the parcel, so an
 * unparcelled instance gets them back at their defaults.
 */
package io.fenteno.ext.presentation

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.fenteno.common.executeActions
import io.fenteno.common.fentenoScope
import io.fenteno.common.start
import io.fenteno.common.toPLYError
import io.fenteno.ext.PLYConnection
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.internal.presentation.models.Action
import io.fenteno.managers.presentation.PLYPresentationDisplayController
import io.fenteno.managers.presentation.PLYPresentationPreloader
import io.fenteno.models.Flow
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPresentationPlan
import io.fenteno.models.PreviewInfo
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.models.presentation.PresentationDisplayMethod
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.fragments.PLYFlowParentFragment
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.PLYPresentationViewController
import io.fenteno.views.presentation.models.PLYTransition
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so the `when` in displayInternal covers all three subclasses and the compiler rejects
 * any case left out.
 */
sealed class PLYPresentationBase(
    open val placementId: String? = null,
    open val screenId: String? = null,
    open val contentId: String? = null,
) : Parcelable {

    /**
     * Excluded from the parcel, so an unparcelled instance starts with null here.
     */
    @IgnoredOnParcel
    internal var cachedRequestId: String? = null

    /**
     * Serializes displayInternal on this one object, so two concurrent displays run one after the
     * other instead of interleaving their fetch and display steps. A Prepared and the Loaded made
     * from it each have their own lock.
     */
    @IgnoredOnParcel
    private val displayMutex = Mutex()

    abstract var displayBackButton: Boolean

    abstract var displayCloseButton: Boolean

    /**
     * Each subclass supplies its own flow with its own start value: Idle for Builder and Prepared,
     * Loaded for Loaded.
     */
    internal abstract val mutableState: MutableStateFlow<PLYPresentationState>

    abstract var onCloseRequested: (() -> Unit)?

    abstract var onDismissed: ((PLYPresentationOutcome) -> Unit)?

    abstract var onPresented: ((Loaded?, PLYError?) -> Unit)?

    abstract val state: StateFlow<PLYPresentationState>

    abstract var userBackgroundColor: Int?

    abstract var userProgressColor: Int?

    // ── Dispatch an open ──────────────────────────────
    internal fun dispatchDisplay(
        context: Context,
        transition: PLYTransition? = null,
        callback: ((PLYPresentationOutcome) -> Unit)? = null,
    ) {
        // The callback is stored in onDismissed on this instance, so it stays in place for later
        // displays as well, not only for this call.
        if (callback != null) {
            if (onDismissed != null) {
                PLYLogger.d("display(callback) is replacing the builder-set onDismissed callback")
            }
            onDismissed = callback
        }
        // Returns at once; the display and any failure are handled inside the coroutine.
        fentenoScope.launch {
            try {
                displayInternal(context, transition)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure is turned into a PLYError, published as the Error state and
                // passed to onPresented. It is passed on to the callback only when this call
                // supplied one.
                val error = e.toPLYError()
                emitState(PLYPresentationState.Error(error))
                onPresented?.invoke(null, error)
                PLYLogger.e("display() failed: ${e.message}", e)
                // The cast gives null when the failing instance is a Prepared or Builder, so the
                // outcome then carries no presentation.
                callback?.invoke(
                    PLYPresentationOutcome(this@PLYPresentationBase as? Loaded, null, null, error = error)
                )
            }
        }
    }

    internal suspend fun displayInternal(context: Context, transition: PLYTransition? = null) {
        displayMutex.withLock {
            // A Prepared is fetched and turned into a new Loaded object here, while a Loaded is
            // used as it is.
            val loaded = when (this) {
                is Loaded -> this
                is Prepared -> PLYPresentationPreloader.fetchAndLoad(this)
                is Builder -> throw PLYError.Unknown(IllegalStateException("Cannot display an unbuilt presentation"))
            }
            // A false result is treated as having no usable context. When the Loaded has no stored
            // request, a default PLYPresentationRequest is used.
            if (!loaded.displayFlowInternal(context, loaded.request ?: PLYPresentationRequest(), transition)) {
                val error = PLYError.Unknown(IllegalStateException("No context available to display presentation"))
                loaded.emitState(PLYPresentationState.Error(error))
                // For a Prepared, the Loaded is a separate object with its own state flow, so both
                // receive the Error. The thrown error then reaches dispatchDisplay, which sets
                // Error on this instance again and runs the callbacks.
                if (this !== loaded) {
                    emitState(PLYPresentationState.Error(error))
                }
                throw error
            }
        }
    }

    /**
     * Moves forward only from Idle or Loading. Any later state, such as Error or Dismissed, is
     * left as it is, so a late load notice cannot roll back progress. For example, a current value
     * of Error stays Error.
     */
    internal fun emitLoadedIfNotAdvanced() {
        val value = mutableState.value
        if (value == PLYPresentationState.Idle ||
            value == PLYPresentationState.Loading
        ) {
            mutableState.value = PLYPresentationState.Loaded
        }
    }

    /**
     * Sets the value unconditionally. StateFlow conflates equal values, so setting the current
     * state again does not notify collectors.
     */
    internal fun emitState(state: PLYPresentationState) {
        mutableState.value = state
    }

    companion object {
        /**
         * JvmStatic lets Java code call PLYPresentationBase.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    // ── Builder ────────────────────────────────────────────────────────
    @Parcelize
    class Builder(
        override var placementId: String? = null,
        override var screenId: String? = null,
        override var contentId: String? = null,
        override var displayCloseButton: Boolean = true,
        override var displayBackButton: Boolean = true,
    ) : PLYPresentationBase(placementId, screenId, contentId) {

        @IgnoredOnParcel
        @Volatile
        override var onCloseRequested: (() -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var onDismissed: ((PLYPresentationOutcome) -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var onPresented: ((Loaded?, PLYError?) -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var userBackgroundColor: Int? = null

        @IgnoredOnParcel
        @Volatile
        override var userProgressColor: Int? = null

        /**
         * Nothing in Builder moves this flow past Idle; build() gives the Prepared a fresh flow of
         * its own.
         */
        @IgnoredOnParcel
        override val mutableState: MutableStateFlow<PLYPresentationState> =
            MutableStateFlow(PLYPresentationState.Idle)

        @IgnoredOnParcel
        override val state: StateFlow<PLYPresentationState> = mutableState.asStateFlow()

        fun backgroundColor(color: Int): Builder {
            userBackgroundColor = color
            return this
        }

        /**
         * For example, " home " becomes "home" and "   " becomes null. Callbacks and colors are
         * copied by reference and state is not copied. Changes made to the Builder after build()
         * do not reach the returned Prepared.
         */
        fun build(): Prepared {
            // Blank identifiers are treated as absent
            val prepared = Prepared(
                placementId?.trim()?.takeIf { it.isNotEmpty() },
                screenId?.trim()?.takeIf { it.isNotEmpty() },
                contentId?.trim()?.takeIf { it.isNotEmpty() },
                displayCloseButton,
                displayBackButton,
            )
            prepared.onPresented = onPresented
            prepared.onCloseRequested = onCloseRequested
            prepared.onDismissed = onDismissed
            prepared.userBackgroundColor = userBackgroundColor
            prepared.userProgressColor = userProgressColor
            return prepared
        }

        fun contentId(id: String?): Builder {
            contentId = id
            return this
        }

        fun displayBackButton(show: Boolean): Builder {
            displayBackButton = show
            return this
        }

        fun displayCloseButton(show: Boolean): Builder {
            displayCloseButton = show
            return this
        }

        fun onCloseRequested(handler: (() -> Unit)?): Builder {
            onCloseRequested = handler
            return this
        }

        fun onDismissed(handler: ((PLYPresentationOutcome) -> Unit)?): Builder {
            onDismissed = handler
            return this
        }

        fun onPresented(handler: ((Loaded?, PLYError?) -> Unit)?): Builder {
            onPresented = handler
            return this
        }

        /**
         * Unlike contentId, this setter takes only a non-null id. None of the setters trims its
         * input; trimming happens only in build().
         */
        fun placementId(id: String): Builder {
            placementId = id
            return this
        }

        fun progressColor(color: Int): Builder {
            userProgressColor = color
            return this
        }

        fun screenId(id: String): Builder {
            screenId = id
            return this
        }
    }

    @Parcelize
    class Prepared(
        override val placementId: String? = null,
        override val screenId: String? = null,
        override val contentId: String? = null,
        override var displayCloseButton: Boolean = true,
        override var displayBackButton: Boolean = true,
    ) : PLYPresentationBase(placementId, screenId, contentId) {

        /**
         * Excluded from the parcel, so an unparcelled Prepared starts with nothing cached.
         */
        @IgnoredOnParcel
        @Volatile
        internal var cachedLoaded: Loaded? = null

        @IgnoredOnParcel
        @Volatile
        override var onCloseRequested: (() -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var onDismissed: ((PLYPresentationOutcome) -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var onPresented: ((Loaded?, PLYError?) -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var userBackgroundColor: Int? = null

        @IgnoredOnParcel
        @Volatile
        override var userProgressColor: Int? = null

        @IgnoredOnParcel
        override val mutableState: MutableStateFlow<PLYPresentationState> =
            MutableStateFlow(PLYPresentationState.Idle)

        @IgnoredOnParcel
        override val state: StateFlow<PLYPresentationState> = mutableState.asStateFlow()

        /**
         * Excluded from the parcel, so an unparcelled Prepared gets a new, unlocked mutex.
         */
        @IgnoredOnParcel
        internal val fetchMutex = Mutex()
    }

    /**
     * The constructor values are parcelled, except metadata, which has a default and therefore
     * comes back as null after unparcelling.
     */
    @Parcelize
    class Loaded(
        override val placementId: String? = null,
        override val screenId: String? = null,
        val audienceId: String? = null,
        val abTestId: String? = null,
        val abTestVariantId: String? = null,
        val campaignId: String? = null,
        val flowId: String? = null,
        val language: String? = null,
        val type: PLYPresentationType = PLYPresentationType.NORMAL,
        val plans: List<PLYPresentationPlan> = emptyList(),
        @IgnoredOnParcel
        val metadata: PLYPresentationMetadata? = null,
        val backgroundColor: String? = null,
        override val contentId: String? = null,
        val height: Int = 0,
        val displayMode: PLYTransition? = null,
        val connections: List<PLYConnection> = emptyList(),
        internal val preview: Boolean = false,
        internal val previewInfo: PreviewInfo? = null,
        internal val internalId: String? = null,
        internal val internalPlacementId: String? = null,
        internal val internalAudienceId: String? = null,
        internal val internalAbTestId: String? = null,
        internal val internalAbTestVariantId: String? = null,
        internal val requestId: String? = null,
        internal val internalCampaignId: String? = null,
        internal val request: PLYPresentationRequest? = null,
        internal val flow: Flow? = null,
        internal val actions: List<Action> = emptyList(),
        override var displayCloseButton: Boolean = true,
        override var displayBackButton: Boolean = true,
    ) : PLYPresentationBase(placementId, screenId, contentId) {

        @IgnoredOnParcel
        @Volatile
        override var onCloseRequested: (() -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var onDismissed: ((PLYPresentationOutcome) -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var onPresented: ((Loaded?, PLYError?) -> Unit)? = null

        @IgnoredOnParcel
        @Volatile
        override var userBackgroundColor: Int? = null

        @IgnoredOnParcel
        @Volatile
        override var userProgressColor: Int? = null

        // Starts in Loaded, since this object already holds fetched data.
        @IgnoredOnParcel
        override val mutableState: MutableStateFlow<PLYPresentationState> =
            MutableStateFlow(PLYPresentationState.Loaded)

        @IgnoredOnParcel
        override val state: StateFlow<PLYPresentationState> = mutableState.asStateFlow()

        // The session is created before the display is dispatched. Because dispatchDisplay is
        // asynchronous, the session is returned before anything appears on screen.
        private fun launchSession(
            context: Context,
            transition: PLYTransition?,
            callback: ((PLYPresentationOutcome) -> Unit)?,
        ): PLYPresentationSession {
            // A finished presentation can be shown again
            val value = state.value
            // Without this reset, a Dismissed or Error value would also stop
            // emitLoadedIfNotAdvanced from advancing the state.
            if (value is PLYPresentationState.Dismissed || value is PLYPresentationState.Error) {
                emitState(PLYPresentationState.Loaded)
            }
            val session = PLYPresentationSession(this)
            dispatchDisplay(context, transition, callback)
            return session
        }

        fun back() {
            // Does nothing when no flow listener is registered. The false argument is passed
            // straight to onCloseRequested.
            PLYPresentationViewController.flowListener?.onCloseRequested(false)
        }

        // The public form uses the DEFAULT display mode with no request override.
        fun buildView(context: Context, callback: ((PLYPresentationOutcome) -> Unit)? = null): PLYPresentationView {
            return buildView(context, PLYPresentationDisplayMode.DEFAULT, null, callback)
        }

        internal fun buildView(
            context: Context,
            displayMode: PLYPresentationDisplayMode,
            requestOverride: PLYPresentationRequest? = null,
            callback: ((PLYPresentationOutcome) -> Unit)? = null,
        ): PLYPresentationView {
            return PLYPresentationDisplayController.buildView(this, context, displayMode, requestOverride, callback)
        }

        fun close() {
            // Closes every screen through the global Fenteno entry point, not only this
            // presentation.
            Fenteno.closeAllScreens()
        }

        // Written by hand because Loaded is not a data class. Callbacks and colors are carried
        // over, and the copy starts at this instance's current state value. After that, the two
        // state flows change independently.
        internal fun copy(
            placementId: String? = this.placementId,
            screenId: String? = this.screenId,
            audienceId: String? = this.audienceId,
            abTestId: String? = this.abTestId,
            abTestVariantId: String? = this.abTestVariantId,
            campaignId: String? = this.campaignId,
            flowId: String? = this.flowId,
            language: String? = this.language,
            type: PLYPresentationType = this.type,
            plans: List<PLYPresentationPlan> = this.plans,
            metadata: PLYPresentationMetadata? = this.metadata,
            backgroundColor: String? = this.backgroundColor,
            contentId: String? = this.contentId,
            height: Int = this.height,
            displayMode: PLYTransition? = this.displayMode,
            connections: List<PLYConnection> = this.connections,
            preview: Boolean = this.preview,
            previewInfo: PreviewInfo? = this.previewInfo,
            internalId: String? = this.internalId,
            internalPlacementId: String? = this.internalPlacementId,
            internalAudienceId: String? = this.internalAudienceId,
            internalAbTestId: String? = this.internalAbTestId,
            internalAbTestVariantId: String? = this.internalAbTestVariantId,
            requestId: String? = this.requestId,
            internalCampaignId: String? = this.internalCampaignId,
            request: PLYPresentationRequest? = this.request,
            flow: Flow? = this.flow,
            actions: List<Action> = this.actions,
            displayCloseButton: Boolean = this.displayCloseButton,
            displayBackButton: Boolean = this.displayBackButton,
        ): Loaded {
            // The arguments are positional, so their order must match the primary constructor
            // exactly.
            val loaded = Loaded(
                placementId, screenId, audienceId, abTestId, abTestVariantId, campaignId, flowId, language, type,
                plans, metadata, backgroundColor, contentId, height, displayMode, connections, preview, previewInfo,
                internalId, internalPlacementId, internalAudienceId, internalAbTestId, internalAbTestVariantId,
                requestId, internalCampaignId, request, flow, actions, displayCloseButton, displayBackButton,
            )
            loaded.onPresented = onPresented
            loaded.onCloseRequested = onCloseRequested
            loaded.onDismissed = onDismissed
            loaded.userBackgroundColor = userBackgroundColor
            loaded.userProgressColor = userProgressColor
            // Copies only the current value; the copy keeps its own flow.
            loaded.emitState(state.value)
            return loaded
        }

        @JvmOverloads
        fun display(context: Context, transition: PLYTransition? = null): PLYPresentationSession {
            return launchSession(context, transition, null)
        }

        // The callback replaces onDismissed on this instance (see dispatchDisplay).
        fun display(context: Context, callback: (PLYPresentationOutcome) -> Unit): PLYPresentationSession {
            return launchSession(context, null, callback)
        }

        fun display(
            context: Context,
            transition: PLYTransition?,
            callback: (PLYPresentationOutcome) -> Unit,
        ): PLYPresentationSession {
            return launchSession(context, transition, callback)
        }

        // displayInternal reads a false return as no context being available and reports it as an
        // error.
        internal fun displayFlowInternal(
            context: Context?,
            resolvedRequest: PLYPresentationRequest,
            transition: PLYTransition? = null,
        ): Boolean {
            return PLYPresentationDisplayController.displayFlow(this, context, resolvedRequest, transition)
        }

        fun execute(connection: PLYConnection? = null) {
            // An explicit connection wins. Otherwise the first connection whose default flag is
            // set is used, so with several defaults only the first one runs.
            val connectionToExecute = connection ?: connections.firstOrNull { it.default }
            if (connectionToExecute == null) {
                PLYLogger.d("Provided connection is null and no default connection found for screen id: $screenId")
                return
            }
            // The actions run asynchronously, so execute() returns before they finish.
            fentenoScope.launch {
                connectionToExecute.actions.executeActions { action -> action.start() }
            }
        }

        fun getFragment(callback: ((PLYPresentationOutcome) -> Unit)? = null): Fragment {
            PLYLogger.d(
                "Retrieving fragment for screen id: $screenId, flow id: ${flow?.vendorId}, displayMode: ${displayMode?.type}"
            )
            // The close callback is held globally by PLYFlowManager, so a second call replaces the
            // first one's callback. The warning is logged only when a flow is already running.
            if (PLYFlowManager.isRunning) {
                PLYLogger.w(
                    "getFragment() called while a presentation is already displayed \u2014 closeCallback will be overwritten"
                )
            }
            // A null callback also replaces any callback set before.
            PLYFlowManager.setCloseCallback(callback)
            // The fragment gets a copy whose request is marked as fetched for a fragment
            return PLYFlowParentFragment.newInstance(
                copy(
                    request = (request ?: PLYPresentationRequest()).copy(
                        presentationDisplayMethod = PresentationDisplayMethod.FETCH_FRAGMENT
                    )
                ),
                displayMode,
            )
        }

        // Gives a flat view of the public fields. Type and plans are added as objects, not
        // strings, and displayMode is reduced to its type. The internal fields, metadata,
        // connections and button flags are left out. Because it is a HashMap, the key order is not
        // defined.
        fun toMap(): Map<String, Any?> {
            val map = HashMap<String, Any?>()
            map["screenId"] = screenId
            map["placementId"] = placementId
            map["audienceId"] = audienceId
            map["abTestId"] = abTestId
            map["abTestVariantId"] = abTestVariantId
            map["campaignId"] = campaignId
            map["flowId"] = flowId
            map["language"] = language
            map["type"] = type
            map["plans"] = plans
            map["backgroundColor"] = backgroundColor
            map["contentId"] = contentId
            map["height"] = height
            map["displayMode"] = displayMode?.type
            return map
        }
    }
}
