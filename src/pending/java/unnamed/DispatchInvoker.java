/*
 * No-argument callback that navigates the stored Navigator to MyContentScreen through
 * Navigator.DefaultImpls.navigate, passing null and 6 for the remaining arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchInvoker implements Function0 {
    public DispatchInvoker(Navigator viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Navigator.DefaultImpls.navigate(viewModel, MyContentScreen.INSTANCE, null, 6);
        return Unit.INSTANCE;
    }

    public final Navigator viewModel;
}
