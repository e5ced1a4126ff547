/*
 * Function whose kind, fixed at construction, picks one of two behaviours over the same two stored
 * objects.
 */
package unnamed;

import android.view.View;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrainingCallback implements Function1 {
    public final Object callback;
    public final Object state;
    public final int kind;

    /**
     * The types expected in callback and state depend on kind, and a mismatch fails only when
     * invoke casts them.
     */
    public TrainingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.callback = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.state;
        Object obj3 = this.callback;
        switch (i) {
            case 0:
                // Kind 0 expects state to be a Function0 and callback a View, and wraps the new
                // ViewObserver in a handle.
                Scope2 scope = (Scope2) obj;
                ViewObserver viewObserver = new ViewObserver((Function0) obj2, (View) obj3);
                return new ViewObserverHandle(viewObserver);
            // Any other kind needs an Integer argument whose value is ignored, then passes the
            // TrainingState id to callback.
            default:
                ((Integer) obj).intValue();
                ((Function1) obj3).invoke(((TrainingState) obj2).id);
                return Unit.INSTANCE;
        }
    }
}
