/*
 * Re-invokes ButtonComponents.ActionIcon with the modifier, optional icon resource, click handler
 * and changed flags captured at construction, taking only the Composer from its two arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedIconLambda implements Function2 {
    public final int changed;
    public final Integer iconRes;
    public final Modifier modifier;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags get bit 1 ORed in and then pass through updateChangedFlags before the
        // call; the Integer second argument is unboxed and otherwise ignored.
        ButtonComponents.INSTANCE.ActionIcon(modifier,
                                    iconRes,
                                    onClick,
                                    composer,
                                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ModifiedIconLambda(Modifier modifier, Integer iconRes, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changed = changed;
    }
}
