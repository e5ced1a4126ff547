/*
 * Composable list body that shows the countries of one PassportDetails entry, chosen by the
 * selectionIndex offset. It gives CountryList a click function built from the view model and the
 * click-handler state. The first and fourth arguments are ignored.
 */
package unnamed;

import com.jalrilia.passport.PassportCountry;
import com.jalrilia.passport.PassportDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

public final class PassportListRenderer implements Function4 {
    public final MutableState callback;
    public final SportRegionViewModel state;
    public final IntValueState selectionIndex;

    public PassportListRenderer(SportRegionViewModel sportRegionViewModel, MutableState clickHandler, IntValueState intValueState) {
        this.state = sportRegionViewModel;
        this.callback = clickHandler;
        this.selectionIndex = intValueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PassportDetails[] details = (PassportDetails[]) obj2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        // The offset must lie within the details array; otherwise an
        // ArrayIndexOutOfBoundsException is thrown.
        List<PassportCountry> countries = details[this.selectionIndex.getOffset()].getCountries();
        SportRegionViewModel viewModel = this.state;
        boolean invalid = composer.z(viewModel);
        MutableState handler = this.callback;
        boolean changed = invalid | composer.M(handler);
        Object value = composer.y();
        // A new CountryActionLambda is built and stored only when a check on viewModel or on
        // handler reports true, or when composer.y() returns the sentinel
        // androidx.compose.runtime.a.a_2.a. Otherwise the stored function is reused.
        if (changed || value == androidx.compose.runtime.a.a_2.a) {
            value = new CountryActionLambda(1, viewModel, handler);
            composer.s(value);
        }
        PassportScreens.CountryList(countries, (Function1) value, composer, 0);
        return Unit.INSTANCE;
    }
}
