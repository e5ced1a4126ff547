/*
 * Passes a two-argument call on to contentDetailSection. The first argument is cast and passed
 * after the five stored fields. The second only has to be a non-null Integer, which throws on null
 * or on another type, and its value is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls contentDetailSection with the captured state. The last constructor int is not stored.
 */
public final class InnerContentRenderer implements Function2 {
    public final TrainingContentViewModel2 appState;
    public final MutableValueState state;
    public final AsyncState navigator;
    public final ApplicationState callbacks;
    public final Function1 onAction;

    public InnerContentRenderer(TrainingContentViewModel2 appState, MutableValueState state,
                                AsyncState navigator, ApplicationState callbacks,
                                Function1 onAction, int arg) {
        this.appState = appState;
        this.state = state;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type throws ClassCastException here.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from the fixed constant 4617, not from the second argument, so it
        // is the same on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(4617);
        ContentSectionsKt.contentDetailSection(this.appState, this.state, this.navigator,
                this.callbacks, this.onAction, composer, changed);
        // Unit is returned because Function2 must yield an object.
        return Unit.INSTANCE;
    }
}
