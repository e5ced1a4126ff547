/*
 * Adds a parameters card to a list of view callbacks, built from the captured view model,
 * navigator, enabled flag and state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScopeLambda implements Function1 {
    public final SettingsViewModel viewModel;
    public final ScreenNavigator navigator;
    public final boolean enabled;
    public final ValueHolder state;

    public ScopeLambda(SettingsViewModel settingsViewModel, ScreenNavigator navigator, boolean enabled, MutableValueHolder state) {
        this.viewModel = settingsViewModel;
        this.navigator = navigator;
        this.enabled = enabled;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object callbacks) {
        ViewCallbacks viewCallbacks = (ViewCallbacks) callbacks;
        // Dereferences the callbacks, so a null receiver fails here.
        viewCallbacks.getClass();
        // Each invocation builds a new renderer and wraps it in a composable lambda instance with
        // a fixed key and tracking on. That lambda is then passed to addItem together with null
        // and 3.
        ParametersCardRenderer parametersCardRenderer = new ParametersCardRenderer(this.viewModel, this.navigator, this.enabled, this.state);
        ComposeHelper.addItem(viewCallbacks, null, ComposableLambdaKt.composableLambdaInstance(15277884, true, parametersCardRenderer), 3);
        return Unit.INSTANCE;
    }
}
