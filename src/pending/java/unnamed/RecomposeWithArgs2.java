/*
 * Recompose lambda that calls CountryListWithSearch again with the captured state, items, country,
 * content and onSelect. The changed flags come from the captured flags, and the incoming changed
 * argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.Country;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeWithArgs2 implements Function2 {
    public final MutableState state;
    public final List items;
    public final Country country;
    public final Function2 content;
    public final Function1 onSelect;
    public final int flags;

    public RecomposeWithArgs2(MutableState state, List items, Country country, Function2 content, Function1 onSelect, int flags)
    {
        this.state = state;
        this.items = items;
        this.country = country;
        this.content = content;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Composer c = (Composer)composer;
        ((Integer)changed).getClass();
        // Bit 0 is forced on before updateChangedFlags; for example, flags 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CountryPickerComposables.CountryListWithSearch(state, items, country, content, onSelect, c, updatedChanged);

        return Unit.INSTANCE;
    }
}
