/*
 * Records a country choice: when a country is selected, the selection callback is invoked with the
 * position and country, and then the country is written into the shared selection state.
 */
package unnamed;

import com.jalrilia.common.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountrySelectionHandler implements Function2 {
    public final Function2 onSelect;
    public final MutableState selectedCountry;

    public CountrySelectionHandler(Function2 function2, MutableState mutableState) {
        this.onSelect = function2;
        this.selectedCountry = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer position = (Integer) obj;
        Country country = (Country) obj2;
        // The callback runs before the state write, so while it runs the state still holds the
        // previous country. A position that is not an Integer, or a country that is not a Country,
        // fails the casts above with ClassCastException.
        this.onSelect.invoke(position, country);
        this.selectedCountry.setValue(country);
        return Unit.INSTANCE;
    }
}
