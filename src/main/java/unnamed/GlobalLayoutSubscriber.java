/*
 * DisposableEffect body that builds a global-layout listener from the shared state and the view,
 * registers it on the given ViewTreeObserver and returns a disposable.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class GlobalLayoutSubscriber implements Function1 {
    public final ViewTreeObserver observer;
    public final MutableState listenerRegistry;
    public final View view;

    public GlobalLayoutSubscriber(ViewTreeObserver viewTreeObserver, MutableState p7d, View view) {
        this.observer = viewTreeObserver;
        this.listenerRegistry = p7d;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DisposableEffectScope) obj).getClass();
        GlobalLayoutListener listener = new GlobalLayoutListener(this.listenerRegistry, this.view);
        ViewTreeObserver observer2 = this.observer;
        observer2.addOnGlobalLayoutListener(listener);
        // The disposable gets the same observer and the same listener instance registered above,
        // so it refers to exactly this registration.
        return new GlobalLayoutDisposable(observer2, listener);
    }
}
