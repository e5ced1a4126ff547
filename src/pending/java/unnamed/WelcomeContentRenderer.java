/*
 * Page content lambda that shows a country picker with the current UiResource and the country from
 * the welcome input. Selection is wired to a WelcomeClickLambda, built from the view model and the
 * input holder and kept in the composer. The body runs when composer.r accepts the flag bits;
 * otherwise composer.G is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.account.WelcomeAccountInput;
import com.jalrilia.common.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WelcomeContentRenderer implements Function3 {
    public final CreateAccountViewModel2 viewModel;
    public final ValueHolder inputState;
    public final ValueHolder resourceState;

    public WelcomeContentRenderer(CreateAccountViewModel2 b, upe c, upe d) {
        this.viewModel = b;
        this.inputState = c;
        this.resourceState = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PageScope scope = (PageScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            // Both holders are read on each run, so the picker shows the current resource and
            // country.
            com.jalrilia.UiResource resource = (com.jalrilia.UiResource) this.resourceState.getValue();
            ValueHolder input = this.inputState;
            Country country = ((WelcomeAccountInput) input.getValue()).country;
            CreateAccountViewModel2 model = this.viewModel;
            // The click lambda is rebuilt only when the model or the input holder changes, or when
            // composer.y returns Composer.Companion.a.
            boolean changed = composer.z(model) | composer.M(input);
            Object remembered = composer.y();
            if (changed || remembered == Composer.Companion.a) {
                remembered = new WelcomeClickLambda(model, input);
                composer.s(remembered);
            }
            // Passes the remembered lambda as the selection callback, with a null slot and true
            // fixed by the caller.
            CountryPickerComposables.CountryPicker(resource, country, (Function2) remembered, null, true, composer, 24640, 8);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
