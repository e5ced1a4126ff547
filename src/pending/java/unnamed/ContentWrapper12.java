package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that delegates to {@link ContentWrapper12Kt#ContentWrapper12} with the captured arguments.
 */
public final class ContentWrapper12 implements Function2 {

    public final ContentOwner owner;
    public final String title;
    public final Function0 action;
    public final Modifier style;
    public final boolean enabled;
    public final int flags;

    /**
     * @param owner   The state owner passed to the composable.
     * @param title   The text passed to the composable.
     * @param action  The callback passed to the composable.
     * @param style   The modifier passed to the composable.
     * @param enabled Whether the content is enabled.
     * @param flags   Compose change flags.
     */
    public ContentWrapper12(ContentOwner owner, String title, Function0 action, Modifier style, boolean enabled, int flags) {
        this.owner = owner;
        this.title = title;
        this.action = action;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object unchanged) {
        // The first argument must be a Composer or the cast throws ClassCastException.
        Composer c = (Composer) composer;
        ((Integer) unchanged).intValue();
        // Bit 0 is always forced on before updateChangedFlags, e.g. captured flags 4 become 5; the
        // incoming second argument never changes the flags passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Arguments keep the constructor order, with the Composer inserted before the flags.
        ContentWrapper12Kt.ContentWrapper12(owner, title, action, style, enabled, c, updatedFlags);
        return Unit.INSTANCE;
    }
}
