/*
 * Releases one use of a shared window insets holder. Only when the use count reaches zero are the
 * insets animation callback, the insets listener and the attach-state listener removed from the
 * view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachListenerDisposable implements Disposable {
    public final WindowInsetsHolder holder;
    public final View view;

    public AttachListenerDisposable(WindowInsetsHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void dispose() {
        WindowInsetsHolder holder = this.holder;
        int i = holder.accessCount - 1;
        holder.accessCount = i;
        // Earlier disposals leave the listeners in place because other users of the holder still
        // rely on them.
        if (i == 0) {
            WeakHashMap<View, ViewAnimator> weakHashMap = ViewCompat.viewPropertyAnimators;
            View view = this.view;
            ViewCompat.windowInsetsAnimations.setCallback(view, null);
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            view.removeOnAttachStateChangeListener(this.holder.insetsListener);
        }
    }
}
