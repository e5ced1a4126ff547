/*
 * Composable body for the home screen. It passes the low changed bit and (changed & 3) != 2 to
 * composer.r. When r returns false, it calls composer.G and draws nothing. Otherwise it picks the
 * splash screen or the main screen content from enabledState. It then hosts an action whose
 * ActionRunnable is bound to the view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleStateContent implements Function2 {
    public final MainViewModel model;
    public final MutableState onClick;
    public final ClickHandler5 enabledState;
    public final ClickHandler5 selectedState;
    public final MutableState onOpen;

    public ToggleStateContent(MainViewModel model, MutableState onClick, ClickHandler5 enabledState, ClickHandler5 selectedState, MutableState onOpen) {
        this.model = model;
        this.onClick = onClick;
        this.enabledState = enabledState;
        this.selectedState = selectedState;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changed2 = ((Integer) changed).intValue();
        if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
            boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
            MainViewModel viewModel = this.model;
            // A false enabledState shows SplashScreen with the selectedState value. A true one
            // shows ScreenContent with the ApplicationState held in onOpen and the onClick state.
            if (!enabled) {
                // Each branch brackets its call between composer.N, with its own integer key, and
                // composer.H.
                composer2.N(1554725520);
                HomeScreenKt.SplashScreen(viewModel, ((Boolean) this.selectedState.getValue()).booleanValue(), composer2, 8);
                composer2.H();
            } else {
                composer2.N(1554880272);
                HomeScreenKt.ScreenContent(viewModel, (ApplicationState) this.onOpen.getValue(), this.onClick, composer2, 456);
                composer2.H();
            }
            boolean changed3 = composer2.z(viewModel);
            Object nextSlot = composer2.y();
            // A new ActionRunnable is made and handed to composer.s when composer.z returns true
            // for the view model or the value from composer.y equals Composer.Companion.a;
            // otherwise that value is reused.
            if (changed3 || nextSlot == Composer.Companion.a) {
                nextSlot = new ActionRunnable(viewModel, 0);
                composer2.s(nextSlot);
            }
            // Only the action runnable is given; the other slots are null, with 0 and 59 as the
            // last two arguments.
            ActionComposables.actionHost(null, null, (Function0) nextSlot, null, null, null, composer2, 0, 59);
        } else {
            composer2.G();
        }
        return Unit.a;
    }
}
