/*
 * A recomposition callback that calls HomeScreenKt.ShowConfirmDialog again with the stored
 * context, model and callback, the composer passed as its first argument, flags from
 * updateChangedFlags(385), and the stored changed value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowConfirmDialogContent implements Function2 {

    public final FilterResult $model;

    public final Function0 $callback;

    public final int $$changed;

    public final Context $context;

    /**
     * The flags argument is not stored; only changed is kept.
     */
    public ShowConfirmDialogContent(Context context, FilterResult filterResult, Function0 function0, int flags, int changed) {
        this.$context = context;
        this.$model = filterResult;
        this.$callback = function0;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        HomeScreenKt.ShowConfirmDialog(this.$context, this.$model, this.$callback, (androidx.compose.runtime.a) obj, RecomposeScopeImplKt.updateChangedFlags(385), this.$$changed);
        return Unit.INSTANCE;
    }
}
