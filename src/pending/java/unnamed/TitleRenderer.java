/*
 * Restart lambda that calls TitleComposables.Title again with the stored modifier, title and
 * subtitle. The constructor's int argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleRenderer implements Function2 {
    public final mae modifier;
    public final String title;
    public final String subtitle;

    public TitleRenderer(int i, mae modifier, String str, String str2) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 rather than a stored value, so every restart passes
        // the same flags, with the force bit set.
        TitleComposables.Title(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, composer, this.title, this.subtitle);
        return Unit.INSTANCE;
    }
}
