/*
 * A no-argument action that, each time it runs, calls startApiInitialization on the captured
 * MainViewModel and returns Unit.
 */
package unnamed;

import com.jalrilia.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStopAction implements Function0 {
    public final MainViewModel $viewModel;

    public ScreenStopAction(MainViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.startApiInitialization();
        return Unit.INSTANCE;
    }
}
