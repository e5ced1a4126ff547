/*
 * Captures the arguments of a titled-button call so it can be run again. Each invoke calls
 * TitledButton with the stored modifier, enabled flag, title, value and subtitle, using the
 * composer it is given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextComposable3 implements Function2 {
    public final Modifier modifier;

    public final boolean enabled;

    public final String title;

    public final int value;

    public final String subtitle;

    /**
     * Change bits from the original call, reused unchanged on every replay.
     */
    public final int changed;

    public TextComposable3(Modifier modifier, boolean enabled, String title, int value, String subtitle, int changed)
    {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before conversion. For example, stored bits 4 become 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        WorkoutCardsKt.TitledButton(this.modifier, this.enabled, title, value, subtitle, composer, flags);
        return Unit.INSTANCE;
    }
}
