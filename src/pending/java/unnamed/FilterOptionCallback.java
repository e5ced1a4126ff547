/*
 * Adapts a two-argument filter-option callback so that it is always invoked with the language
 * fixed at construction.
 */
package unnamed;

import com.jalrilia.filter.Filter;
import com.jalrilia.filter.FilterLanguage;
import com.jalrilia.filter.FilterOptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterOptionCallback implements kotlin.jvm.functions.Function2 {
    public final Function2<Filter, FilterOptionState<?>, Unit> callback;
    public final FilterLanguage language;

    public FilterOptionCallback(final Function2 callback, final FilterLanguage language) {
        this.callback = callback;
        this.language = language;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        FilterLanguage selected = (FilterLanguage) p0;
        FilterOptionState state = (FilterOptionState) p1;
        // Both arguments are null-checked through getClass, but only the state is forwarded; the
        // stored language, not the selected one, reaches the callback.
        selected.getClass();
        state.getClass();
        this.callback.invoke(this.language, state);
        return Unit.a;
    }
}
