/*
 * Captures one call of showPlaylistContent, with its five arguments and its changed flags, so that
 * composition can repeat the call later. invoke expects a Composer as its first argument and an
 * Integer as its second, reruns the call with flags derived from the captured ones, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls showPlaylistContent again with the captured arguments.
 */
public final class ActionInvoker3 implements Function2 {
    public final Function1 $onNavigate;
    public final Function0 $onBack;
    public final PlaylistState2 $navigator;
    /**
     * These are the changed flags from the original call, and every rerun starts from this value.
     */
    public final int $$changed;

    public final BaseContext $content;
    public final Function0 $onDone;

    /**
     * The parameters come in a different order from the field declarations, and invoke passes them
     * on in this parameter order.
     */
    public ActionInvoker3(BaseContext $content, PlaylistState2 $navigator, Function0 $onBack, Function1 $onNavigate, Function0 $onDone, int $$changed)
    {
        this.$content = $content;
        this.$navigator = $navigator;
        this.$onBack = $onBack;
        this.$onNavigate = $onNavigate;
        this.$onDone = $onDone;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1)
    {
        Composer c = (Composer) arg0;

        int z = this.$$changed;
        ((Integer)arg1).getClass();
        int z_ = z | 1;
        // The incoming changed value is ignored. The captured flags with the low bit set are
        // passed on instead.
        int $$changed1 = RecomposeScopeImplKt.updateChangedFlags(z_);
        PlaylistScreens.showPlaylistContent(this.$content, this.$navigator, this.$onBack, this.$onNavigate, this.$onDone, c, $$changed1);

        return Unit.INSTANCE;
    }
}
