/*
 * Restart callback for a composable. It keeps every argument of one TrainingStateList call so that
 * the same call can be repeated with a new Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderAction implements Function2 {
    public final UserContext $state;
    public final Palette $config;
    public final List $items;
    public final boolean $enabled;
    public final boolean $visible;
    public final boolean $loading;
    public final Function1 $onClick;
    public final int $$changed;
    public final int $$default;

    public ScreenRenderAction(UserContext userContext, Palette palette, List list, boolean z, boolean z2, boolean z3, Function1 function1, int i, int i2) {
        this.$state = userContext;
        this.$config = palette;
        this.$items = list;
        this.$enabled = z;
        this.$visible = z2;
        this.$loading = z3;
        this.$onClick = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer $composer = (Composer) composer;
        // ORs 1 into the captured $$changed before updateChangedFlags, while $$default goes
        // through unchanged. The second invoke argument is never read.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContentListComposablesKt.TrainingStateList(this.$state, this.$config, this.$items, this.$enabled, this.$visible, this.$loading, this.$onClick, $composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
