/*
 * Composable content for a chip button that shows a fixed string resource. It wires the button's
 * action to an ActionRunner3 bound to the stored view model with id 2. When the branch test on the
 * changed bits fails, it calls composer.G and renders nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryButtonContent2 implements Function2 {
    public final ConnectionStateViewModel viewModel;

    public RetryButtonContent2(ConnectionStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final Composer composer = (Composer) object;
        final int changed = (Integer) object2;
        // The test receives the lowest changed bit and whether the two low bits differ from 2. For
        // example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
        if (composer.r(changed & 1, (changed & 0x3) != 2)) {
            final String string = StringResources.getString(composer, 2132018400);
            final ConnectionStateViewModel viewModel = this.viewModel;
            final boolean viewModelChanged = composer.z(viewModel);
            Object remembered = composer.y();
            // A new ActionRunner3 is built only when composer.z reports true for the view model or
            // composer.y returns Composer.Companion.a. Otherwise the value from composer.y is used
            // as the click action.
            if (viewModelChanged || remembered == Composer.Companion.a) {
                remembered = new ActionRunner3(viewModel, 2);

                composer.s(remembered);
            }

            ButtonComponents.ChipButton(null, string, false, 0L, 0L, null, (Function0) remembered, false, composer, 0, 189);
        }
        else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
