/*
 * Wraps a view tree observer and a global layout listener so that dispose() removes that listener
 * from that same observer.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class GlobalLayoutDisposable implements Disposable2 {
    public final ViewTreeObserver observer;
    public final GlobalLayoutListener listener;

    public GlobalLayoutDisposable(ViewTreeObserver viewTreeObserver, GlobalLayoutListener listener) {
        this.observer = viewTreeObserver;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // Removal uses the observer captured at construction, so it must still be the observer the
        // listener was added to.
        this.observer.removeOnGlobalLayoutListener(this.listener);
    }
}
