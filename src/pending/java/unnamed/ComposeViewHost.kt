/*
 * Declares the contract a host must meet for a tree of Closeable2 nodes: it supplies the services
 * and settings the tree reads, such as density, layout direction, focus, clipboard, text input,
 * autofill and semantics, and receives callbacks as nodes are attached, measured, laid out, drawn,
 * invalidated, removed and detached. It also converts positions between root, local and window
 * space and drives measure and layout passes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface ComposeViewHost : RootOwner {

    val inputModeManager: Countable2

    val hapticFeedBack:  SelectionListener

    val clipboardManager:  ClipboardManagerHandle

    val accessibilityManager:  TimeoutPolicy


    fun dispose()
    /**
     * The only mutable property here, so callers may toggle it at runtime.
     */
    var showLayoutBounds: Boolean

    fun onNodeOffsetChanged(node: Closeable2, offset: Long)
    fun dispatchPendingEvents()

    val root: Closeable2
    val windowInfo: TimedSample

    val textInputService:  AtomicHolder
    val graphicsContext: GraphicsContext
    val rectManager:  LayoutTreeUpdater
    val autofillManager: AutofillManager
    val fontLoader: LayoutSpec.LayoutSpecDeprecated
    val fontFamilyResolver:  FontFamilies.Resolver

    val autofillTree:  ResultMap
    val density:  DensityScope2
    val focusOwner: FocusOwner
    val coroutineContext: CoroutineContext
    val localeList:  LocaleList2
    val modifierLocalManager:  NodeUpdateTracker
    val sharedDrawScope:  DrawScopeDelegate
    val layoutDirection: LayoutDirection2
    val clipboard:  ClipboardAccess
    val outOfFrameExecutor: OutOfFrameExecutor


    val viewConfiguration:  ComposeConfig
    val snapshotObserver: SnapshotObserver
    val textToolbar:  TextToolbar
    val softwareKeyboardController:  Callback4
    val placementScope:  ReactionKey.Builder
    val semanticsOwner:  SessionFactory2

    /**
     * Nullable, so callers must handle a host without this service.
     */
    val autofill:  Autofill?

    val pointerIconService:  TrackableItemSet

    val retainedValuesStore:  RetainedValuesStore

    val dragAndDropManager:  RecordFilter

    fun onNodeLayoutChanged(node: Closeable2)
    fun onNodeMeasured(node: Closeable2, affectsLookahead: Boolean)
    fun requestRemeasure(
        node: Closeable2,
        affectsParent: Boolean,
        forceRequest: Boolean,
        scheduleMeasureAndLayout: Boolean
    )

    fun onNodeChanged(node: Closeable2, nodeRemoved: Boolean, needsInvalidation: Boolean)
    fun onNodeDeactivated(node: Closeable2)
    fun onNodeAttached(node: Closeable2)
    fun measureLayouts()
    fun setAccessibilityEnabled(b: Boolean)
    /**
     * Positions and offsets travel as Long values, both in and out.
     */
    fun calculateLocalPosition(positionInRoot: Long): Long
    fun calculateWindowPosition(localPosition: Long): Long
    fun createSubcomposition(content: Function2<*, *, *>, container: SubcomposeContext,currentMatrix:GraphicsLayer): Transform2
    /**
     * A suspend function, so it may only be called from a coroutine.
     */
    suspend fun runFrameCallbacks(block: suspend (Any?) -> Unit)
    fun registerOnLayoutCompletion(callback: () -> Unit)
    fun measureAndLayout()
    fun flushPendingMeasures()
    fun onNodeInvalidated(node: Closeable2)
    fun setOnLayoutChangeListener(listener: HostView.Listener?)
    fun insertChild(index: Int, instance: Closeable2)
    fun onNodeRemoved(node: Closeable2)
    fun removeChildAt(index: Int, node: Closeable2)
    fun onNodeDetached(node: Closeable2)
    fun setDensityFactor(density: Float)

    fun onNodeDrawn(node:Closeable2)

    /**
     * Single-method contract nested here; anything needing only invalidate can implement it
     * without the full host.
     */
    interface RedrawListener{
        fun invalidate()
    }

}
