/*
 * Effect body that registers a global layout listener wrapping the callback on the view's tree
 * observer, then returns a ListenerDisposer holding that view and listener.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GlobalLayoutAttacher implements Function1 {
    public final View view;
    public final Function1 callback;

    public GlobalLayoutAttacher(View view, Function1 function1) {
        this.view = view;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ((EffectScope) obj).getClass();
        View view = this.view;
        ViewLayoutListener viewLayoutListener = new ViewLayoutListener(view, this.callback);
        view.getViewTreeObserver().addOnGlobalLayoutListener(viewLayoutListener);
        // The disposer receives the same listener instance that was added, not a new one.
        return new ListenerDisposer(1, view, viewLayoutListener);
    }
}
