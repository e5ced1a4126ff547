/*
 * A recomposition lambda that replays DiscoveryChallengeUiKt.actionButton with the modifier, text
 * resource, text, icon and click callback captured at construction. Each call passes the composer
 * it receives, the stored changed bits with the force bit added through updateChangedFlags, and
 * the defaults bits unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRetryWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded exactly as given, so parameters the first call left at their defaults keep them on
     * every replay.
     */
    public final int defaults;
    public final String text;
    public final int textRes;
    public final Function2 icon;
    public final Function0 onClick;

    public ComposableRetryWrapper(Modifier modifier, int textRes, String text, Function2 icon, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.textRes = textRes;
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the changed bits come from construction, and
        // bit 1 marks the call as forced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DiscoveryChallengeUiKt.actionButton(this.modifier, this.textRes, this.text, this.icon, this.onClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
