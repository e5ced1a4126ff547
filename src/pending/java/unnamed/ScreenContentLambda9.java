/*
 * Restart lambda that re-runs CountrySection with the arguments captured at the first call
 * whenever that scope recomposes. The int from the composer is only unboxed and then ignored. The
 * stored changed bits are reused with the low bit set and passed through updateChangedFlags. flags
 * is forwarded unchanged as the defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.common.Country;
import com.jalrilia.common.Lang;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda9 implements Function2 {
    public final Country country;
    public final TextStyle2 theme;
    public final long backgroundColor;
    public final Lang language;
    public final Palette layout;
    public final int changed;
    public final int flags;

    public ScreenContentLambda9(Country country, TextStyle2 theme, long backgroundColor, Lang language, Palette layout, int changed, int flags) {
        this.country = country;
        this.theme = theme;
        this.backgroundColor = backgroundColor;
        this.language = language;
        this.layout = layout;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CountryComposables.CountrySection(country, theme, backgroundColor, language, layout, composer, updated, flags);
        return Unit.INSTANCE;
    }
}
