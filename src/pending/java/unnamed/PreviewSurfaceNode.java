/*
 * Compose modifier node that publishes its layout geometry and draw activity through a
 * PreviewState. The state sits in the shared PreviewRegistry while the node is attached. Placement
 * and global-position callbacks store the node's root-relative offset, size and window id in that
 * state. draw paints through a draw node taken from the ImageVectorCache, and onDetach or
 * onResetNode restore the state to its unspecified values. onAttach also launches an
 * ActivityAttachTask on the node's coroutine scope and installs a pre-draw listener, which
 * onDetach removes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public final class PreviewSurfaceNode extends Modifier.Node implements CompositionLocalConsumer, GlobalPositionAware, DelegatableNode, DrawNode, NodeTraversable {
    public PreviewRegistry registry;
    public final PreviewState state = new PreviewState();
    public PreDrawListenerDisposable preDrawRegistration;


    public PreviewSurfaceNode(PreviewRegistry registry) {
        super();
        ((MutableFloatState) state.floatState).setFloatValue(0.0F);
        this.registry = registry;
    }

    @Override
    public final Object getTraversalKey() {
        // Other nodes can locate this one during tree traversal by the Source key.
        return TraversalKey.Source;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        PreviewState state = this.state;
        coordinates.getClass();
        TraceSection section = ((TraceSection.Companion) null).begin();
        Function1<Object, Unit> callback;
        if (section != null) {
            callback = section.getCallback();
        } else {
            callback = null;
        }

        TraceSection nested = ((TraceSection.Companion) null).beginNested(section);

        try {
            // Only record the position while the offset is still unspecified
            if ((state.getOffset() & 0x7fffffff7fffffffL) == 9205357640488583168L && isAttached) {
                // Maps the root origin, packed zero, into this node's local coordinates.
                long offset = coordinates.rootToLocal(0L);
                MutableState offsetState = state.offsetState;
                PackedOffset packedOffset = new PackedOffset(offset);
                ((SnapshotMutableState) offsetState).setValue(packedOffset);
                long size = PackingUtils.pack(coordinates.getSize());
                MutableState sizeState = state.sizeState;
                FloatSize floatSize = new FloatSize(size);
                ((SnapshotMutableState) sizeState).setValue(floatSize);
                // Records which window hosts the composition view, read from the local view.
                state.windowId = ((View) CompositionLocalReader.readLocal(this, CompositionLocals.localView)).getWindowId();
            }
        } finally {
            ((TraceSection.Companion) null).end(section, nested, callback);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false opts the node out of automatic invalidation when its modifier element is
        // updated.
        return false;
    }

    @Override
    public final void onRemeasured(long size) {
    }

    @Override
    public final void onAttach() {
        PreviewRegistry registry = this.registry;
        registry.getClass();
        PreviewState state = this.state;
        state.getClass();
        // The state is registered first, so it is in the registry even if the context walk below
        // fails.
        registry.states.add(state);
        Context context = (Context) CompositionLocalReader.readLocal(this, CompositionLocals.localContext);
        ComponentActivity activity;
        // Walk the context wrappers up to the hosting activity
        while (true) {
            if (context instanceof ComponentActivity) {
                activity = (ComponentActivity) context;
                break;
            }
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            // A wrapper whose base context is null makes the following getClass throw.
            context = ((ContextWrapper) context).getBaseContext();
            context.getClass();
        }

        if (activity != null) {
            // The task runs in the node's coroutine scope, which Compose cancels when the node
            // detaches; without an activity, no task is launched.
            CoroutineLauncher3.launch(getCoroutineScope(), null, null, new ActivityAttachTask(activity, this, null), 3);
        }

        PreDrawCallback preDrawCallback = new PreDrawCallback(this);
        View view = (View) CompositionLocalReader.readLocal(this, CompositionLocals.localView);
        PreDrawListener preDrawListener = new PreDrawListener(preDrawCallback);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // The observer and view are kept together so onDetach can unregister exactly this
        // listener.
        this.preDrawRegistration = new PreDrawListenerDisposable(viewTreeObserver, view, preDrawListener);
    }

    @Override
    public final void onDetach() {
        PreDrawListenerDisposable registration = this.preDrawRegistration;
        if (registration != null) {
            // The listener is removed before the state is reset, so no pre-draw callback sees a
            // half-cleared state.
            registration.dispose();
        }

        PreviewState state = this.state;
        // 9205357640488583168L is the packed "unspecified" value
        MutableState offsetState = state.offsetState;
        PackedOffset packedOffset = new PackedOffset(9205357640488583168L);
        ((SnapshotMutableState) offsetState).setValue(packedOffset);
        MutableState sizeState = state.sizeState;
        FloatSize floatSize = new FloatSize(9205357640488583168L);
        ((SnapshotMutableState) sizeState).setValue(floatSize);
        state.active = false;
        CachedDrawNode drawNode = state.getDrawNode();
        if (drawNode != null) {
            ImageVectorCache cache = (ImageVectorCache) CompositionLocalReader.readLocal(this, CacheLocals.localVectorCache);
            // The draw node goes back to the cache that created it in draw.
            cache.release(drawNode);
        }

        ((SnapshotMutableState) state.drawNodeState).setValue(null);
        PreviewRegistry registry = this.registry;
        registry.getClass();
        // Removal comes last, after the state has been fully reset.
        registry.states.remove(state);
    }

    @Override
    public final void onResetNode() {
        // Resets geometry and the active flag like onDetach, but keeps the registry entry, the
        // pre-draw listener and the current draw node.
        PreviewState state = this.state;
        MutableState offsetState = state.offsetState;
        PackedOffset packedOffset = new PackedOffset(9205357640488583168L);
        ((SnapshotMutableState) offsetState).setValue(packedOffset);
        MutableState sizeState = state.sizeState;
        FloatSize floatSize = new FloatSize(9205357640488583168L);
        ((SnapshotMutableState) sizeState).setValue(floatSize);
        state.active = false;
    }

    @Override
    public final void onMeasureResultChanged() {
    }

    @Override
    public final void onGlobalPosition(PlacedCoordinates coordinates) {
        if (!isAttached) {
            return;
        }

        // Unlike onPlaced, this overwrites offset, size and window id on every call, whether or
        // not they were already set.
        long offset = coordinates.rootToLocal(0L);
        PreviewState state = this.state;
        MutableState offsetState = state.offsetState;
        PackedOffset packedOffset = new PackedOffset(offset);
        ((SnapshotMutableState) offsetState).setValue(packedOffset);
        long size = PackingUtils.pack(coordinates.getSize());
        MutableState sizeState = state.sizeState;
        FloatSize floatSize = new FloatSize(size);
        ((SnapshotMutableState) sizeState).setValue(floatSize);
        state.windowId = ((View) CompositionLocalReader.readLocal(this, CompositionLocals.localView)).getWindowId();
    }

    @Override
    public final void draw(DrawScopeDelegate scope) {
        PreviewState state = this.state;
        try {
            // The flag is true only during this call; the finally block clears it on every path,
            // including the early return.
            state.active = true;
            if (!isAttached) {
                return;
            }

            // A node whose smaller side converts to a count below 1 draws the fallback instead of
            // a cached node.
            if (MathUtils2.toCount(FloatSize.getMinDimension(scope.getSize())) >= 1) {
                ImageVectorCache cache = (ImageVectorCache) CompositionLocalReader.readLocal(this, CacheLocals.localVectorCache);
                CachedDrawNode drawNode = state.getDrawNode();
                if (drawNode != null) {
                    // A stale node is replaced by a fresh one
                    if (drawNode.stale) {
                        drawNode = null;
                    }

                    if (drawNode == null) {
                        // A replacement node is stored in drawNodeState so onDetach can later
                        // release it.
                        drawNode = cache.create();
                        ((SnapshotMutableState) state.drawNodeState).setValue(drawNode);
                    }
                } else {
                    // The first draw after a reset or detach has no node yet and creates one.
                    drawNode = cache.create();
                    ((SnapshotMutableState) state.drawNodeState).setValue(drawNode);
                }

                // Paints the content clipped through the draw node, then draws the node itself
                // into the scope.
                ImagePainter.paint(scope, drawNode, new ClipDrawBlock(scope, drawNode));
                NodeDrawer.drawNode(scope, drawNode);
            } else {
                DefaultFactory2.drawFallback(scope);
            }

        } finally {
            state.active = false;
        }
    }
}
