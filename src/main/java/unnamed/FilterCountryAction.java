/*
 * Binds one FilterCountry to a Filter callback, so a no-argument action hands that country to the
 * callback when invoked and returns Unit.
 */
package unnamed;

import com.jalrilia.filter.Filter;
import com.jalrilia.filter.FilterCountry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterCountryAction implements Function0 {
    public final Function1<Filter, Unit> callback;
    public final FilterCountry country;

    public FilterCountryAction(Function1 callback, FilterCountry country) {
        this.callback = callback;
        this.country = country;
    }

    @Override
    public final Object invoke() {
        // The stored country is passed as the callback's Filter argument.
        this.callback.invoke(this.country);
        return Unit.INSTANCE;
    }
}
