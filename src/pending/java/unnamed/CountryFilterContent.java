/*
 * A three-argument Compose lambda that takes a map of country filters and, when the composer check
 * r allows it, opens the show-all screen for the country category. It reads the current sport from
 * sportState, uses the default content and the SCENIC type, turns the filters into JSON keyed by
 * country code, builds the route and hands it to the Navigator held in viewModel. It then sets the
 * region filter of screenState back to its idle state. On the other branch it only calls G. It
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.AsyncState;
import com.jalrilia.ContentType;
import com.jalrilia.filter.FilterCountry;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.JalriliaSport;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CountryFilterContent implements Function3 {
    public final Navigator viewModel;
    public final SportRegionViewModel screenState;
    public final ValueState sportState;

    public CountryFilterContent(Navigator navigator, SportRegionViewModel sportRegionViewModel, MutableValueState sportState) {
        this.viewModel = navigator;
        this.screenState = sportRegionViewModel;
        this.sportState = sportState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Map countryFilters = (Map) p1;
        Composer localComposer = (Composer) p2;
        int localIntValue = (Integer) p3;
        // Throws NullPointerException at once if the map is null, before the composer is used.
        countryFilters.getClass();
        // When neither bit 2 nor bit 4 of the flags is set, one of them is filled in from the
        // composer's check on the map. Bit 8 picks whether M or z does the check; the result ORs
        // in 4 when true and 2 when false. Example: flags 0 and a true check give 4.
        if ((localIntValue & 6) == 0) {
            localIntValue |= ((localIntValue & 8) == 0 ? localComposer.M(countryFilters) : localComposer.z(countryFilters)) ? 4 : 2;
        }
        if (localComposer.r(localIntValue & 1, (localIntValue & 0x13) != 18)) {
            ShowAllScreenDestination showAllScreenDestination = ShowAllScreenDestination.INSTANCE;
            JalriliaContentCategory category = JalriliaContentCategory.COUNTRY;
            JalriliaSport sport = (JalriliaSport) this.sportState.getValue();
            JalriliaContent.Companion.getClass();
            JalriliaContent content = JalriliaContent.defaultContent;
            ContentType type = ContentType.SCENIC;
            // Country filters keyed by country code instead of by FilterCountry
            LinkedHashMap countryCodes = new LinkedHashMap<>(MapUtils.mapCapacity(countryFilters.size()));
            // Entries are copied in the map's iteration order. Two FilterCountry keys that share a
            // code collapse into one entry, and the value seen later wins.
            for (Map.Entry entry : (Set<Map.Entry>) countryFilters.entrySet()) {
                countryCodes.put(((FilterCountry) entry.getKey()).code, entry.getValue());
            }
            NavRoute buildRoute = ShowAllScreenDestination.buildRoute(category, sport, content, type, FilterJsonKt.toJsonString(countryCodes), null, false, null, null, 992);
            Navigator.DefaultImpls.navigate(this.viewModel, buildRoute, null, 6);
            // Runs only on the navigating branch, after navigate has been called; the G branch
            // leaves the region filter as it was.
            this.screenState.regionFilter.setValue(AsyncState.IdleState.INSTANCE);
        } else {
            localComposer.G();
        }
        return Unit.INSTANCE;
    }
}
