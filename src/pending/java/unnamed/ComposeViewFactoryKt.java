/*
 * Attaches composable content to an AttachedView. The first call in the process starts a loop that
 * applies snapshot changes on the main frame dispatcher and registers a write observer that feeds
 * it. Each call then reuses or creates a FrameHost child, reuses or creates the composition cached
 * in the host's tag, sets the content and installs a frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.compose.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeViewFactoryKt {

    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final t0p setContent(AttachedView attachedView, LayoutRenderer layoutRenderer, final ComposableLambda content) {
        FrameHost frameHost;
        t0p wrappedComposition = null;
        // Registers the global snapshot observer only once
        if (GlobalSnapshotGuard.started.compareAndSet(false, true)) {
            // The same channel is given to the launched SnapshotApplyLoop and to the write
            // observer, which links snapshot writes to the apply loop.
            final CommandChannel pool = FlowFactory.createChannel(1, 6, null);
            CoroutineLauncher3.launch(CoroutineScopes.toCoroutineScope((CoroutineContext) FrameDispatcher.main.getValue()), null, null, new SnapshotApplyLoop(pool, null), 3);
            OnceCallback onceCallback = new OnceCallback(pool);
            // The observer list is replaced under SnapshotObservers.lock, so concurrent
            // registrations do not lose entries.
            synchronized (SnapshotObservers.lock) {
                SnapshotObservers.writeObservers = CollectionUtils.plus(SnapshotObservers.writeObservers, onceCallback);
                Unit unit = Unit.INSTANCE;
            }
            SnapshotObservers.advance();
        }
        // Only the first child is checked. If it is not a FrameHost, a new host is added alongside
        // the existing children.
        if (attachedView.getChildCount() > 0) {
            View childAt = attachedView.getChildAt(0);
            FrameHost existingHost = childAt instanceof FrameHost ? (FrameHost) childAt : null;
            if (existingHost != null) {
                existingHost.setComposeViewContext(layoutRenderer);
                frameHost = existingHost;
            } else {
                frameHost = null;
            }
        } else {
            attachedView.removeAllViews();
            frameHost = null;
        }
        if (frameHost == null) {
            frameHost = new FrameHost(attachedView.getContext(), layoutRenderer);
            // -2 in both dimensions is WRAP_CONTENT.
            attachedView.addView(frameHost.getView(), wrapContentParams);
        }
        frameHost.setComposeViewContext(layoutRenderer);
        // When the attached view already has a view context, the renderer is retained and the host
        // records that the count was raised during setup.
        if (attachedView.getComposeViewContext$ui() != null) {
            layoutRenderer.retain();
            frameHost.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // Reusing the tagged composition means that repeated setContent calls on the same host
        // replace the content instead of building a new composition.
        Object tag = frameHost.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof t0p) {
            wrappedComposition = (t0p) tag;
        }
        if (wrappedComposition == null) {
            Closeable2 root = frameHost.getRoot();
            RootNodeApplier applier = new RootNodeApplier(root);
            ParentComposition compositionContext = layoutRenderer.compositionContext;
            // A new composition is parented to the renderer's composition context and applies its
            // changes to the host's root node.
            wrappedComposition = new t0p(frameHost, new NodeComposition(compositionContext, applier));
            frameHost.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.i(content);
        ParentComposition compositionContext2 = layoutRenderer.compositionContext;
        frameHost.setFrameEndScheduler$ui(new FrameCallbackAdapter2(compositionContext2));
        return wrappedComposition;
    }
}
