/*
 * Wraps a country-taking callback together with one fixed Country so it can run later with no
 * arguments; each invoke passes that same country and returns Unit.
 */
package unnamed;

import com.jalrilia.common.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountrySelectCallback implements Function0 {
    public final Function1<Country, Unit> callback;
    public final Country country;

    public CountrySelectCallback(Function1<? super Country, Unit> callback, Country country) {
        this.callback = (Function1<Country, Unit>) callback;
        this.country = country;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.country);
        return Unit.INSTANCE;
    }
}
