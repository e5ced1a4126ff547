/*
 * Disposes the composition of a Compose view when the view leaves its window, unless some ancestor
 * view carries the pooling-container tag set to true; in that case the composition is kept.
 * Attaching does nothing, so a detach is the only trigger.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.ViewKt;
import androidx.customview.poolingcontainer.R;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class PoolingContainerDetachListener implements View.OnAttachStateChangeListener {
    public final AbstractComposeView view;

    public PoolingContainerDetachListener(AbstractComposeView attachedView) {
        this.view = attachedView;
    }

    @Override
    public final void onViewAttachedToWindow(View view2) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view2) {
        AbstractComposeView attachedView = this.view;
        // Walks the chain of parents upward from the view's direct parent; parents that are not
        // Views, such as a view root, are passed over.
        Iterator it = ViewKt.getAncestors(attachedView).iterator();
        while (it.hasNext()) {
            ViewParent viewParent = (ViewParent) it.next();
            if (viewParent instanceof View) {
                View parentView = (View) viewParent;
                parentView.getClass();
                Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                Boolean bool = null;
                // A missing tag or a tag that is not a Boolean counts as false, so only an
                // explicit true stops disposal.
                if (tag instanceof Boolean) {
                    bool = (Boolean) tag;
                }
                // an ancestor pooling container keeps the view alive
                if (bool != null ? bool.booleanValue() : false) {
                    return;
                }
            }
        }
        // Reached only when no ancestor had the tag set to true.
        attachedView.disposeComposition();
    }
}
