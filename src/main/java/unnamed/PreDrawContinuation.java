/*
 * Listens for pre-draw passes until PreDrawHelper reports a size for the owner. At that point it
 * unregisters itself and resumes the waiting coroutine with that size, at most once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation continuation;
    public final PreDrawOwner owner;
    public final ViewTreeObserver observer;
    public boolean resumed;

    public PreDrawContinuation(final PreDrawOwner owner, final ViewTreeObserver observer, final CancellableContinuation continuation) {
        this.owner = owner;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        final PreDrawOwner owner = this.owner;
        final Size2 size = PreDrawHelper.getSize(owner);
        // A null size means layout is not ready yet. The listener stays registered and draws go
        // on.
        if (size == null) {
            return true;
        } else {
            final ViewTreeObserver observer = this.observer;
            // A ViewTreeObserver that is no longer alive throws if it is used, so removal then
            // goes through the view's current observer.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                owner.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // The resumed flag guards against a second pre-draw pass resuming the continuation
            // again.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
            return true;
        }
    }
}
