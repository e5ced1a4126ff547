/*
 * A two-argument callback that, given a Composer, calls TrainingScreen again with the captured
 * Navigator and PlaylistViewModel and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker2 implements Function2 {
    public final PlaylistViewModel $content;
    public final Navigator $theme;

    /**
     * The changed argument is accepted but not stored.
     */
    public ScreenContentInvoker2(Navigator theme, PlaylistViewModel content, int changed) {
        this.$theme = theme;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Because no changed mask is kept, the flags passed on are built from the constant 1
        // alone.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingScreenKt5.TrainingScreen(this.$theme, this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
