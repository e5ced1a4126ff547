/*
 * Turns a two-argument function call into one TrainingScreen call. The first argument is used as
 * the Composer. The second only has to be a non-null Integer and is otherwise ignored. The six
 * stored fields are passed in their declaration order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls TrainingScreen with the captured arguments. The last constructor int is not stored.
 */
public final class ComposableInvoker implements Function2 {
    public final int key;
    public final Integer titleRes;
    public final Navigator state;
    public final RankViewModel onSelect;
    public final OptionsState options;
    public final OptionsState extraOptions;

    public ComposableInvoker(int key, Integer titleRes, Navigator state,
                             RankViewModel onSelect, OptionsState options, OptionsState extraOptions, int arg) {
        this.key = key;
        this.titleRes = titleRes;
        this.state = state;
        this.onSelect = onSelect;
        this.options = options;
        this.extraOptions = extraOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from the constant 1, not from the second argument, so it is the
        // same on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingScreensKt.TrainingScreen(this.key, this.titleRes, this.state, this.onSelect,
                this.options, this.extraOptions, composer, changed);
        // Function2 must return an object, so Unit is returned and TrainingScreen's own result is
        // not passed back.
        return Unit.INSTANCE;
    }
}
