/*
 * Runnable that first ends the container's pending transition for the view, then calls c on the
 * effect's c_3.a with the effect itself; getClass throws if the container is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class FragmentTransitionRunnable implements Runnable {
    public final ViewGroup container;
    public final View view;
    public final androidx.fragment.app.b.a effect;

    public FragmentTransitionRunnable(ViewGroup container, View view, androidx.fragment.app.b.a effect) {
        this.container = container;
        this.view = view;
        this.effect = effect;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.container;
        viewGroup.getClass();
        View view = this.view;
        androidx.fragment.app.b.a effect = this.effect;
        viewGroup.endViewTransition(view);
        effect.c_3.a.c(effect);
    }
}
