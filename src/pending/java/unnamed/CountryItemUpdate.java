/*
 * Restart lambda that calls CountryItem again with the captured modifier, country, selected and
 * enabled flags and click callback whenever Compose restarts the group. The composer comes from
 * p1. The flags passed on are built only from the captured changed value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.common.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryItemUpdate implements Function2 {
    public final Modifier modifier;
    public final Country country;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public CountryItemUpdate(Modifier modifier, Country country, boolean selected, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.country = country;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number)p2).intValue();
        // Setting bit 0 marks the restarted call as forced before updateChangedFlags processes the
        // value. For example, a changed value of 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CountryComposables.CountryItem(modifier, country, selected, enabled, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
