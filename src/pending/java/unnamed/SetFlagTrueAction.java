/*
 * Zero-argument action that sets the holder's flag to true and returns Unit, whatever the flag
 * held before.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction implements Function0 {
    public final FlagHolder viewModel;

    public SetFlagTrueAction(FlagHolder flagHolder) {
        this.viewModel = flagHolder;
    }

    @Override
    public final Object invoke() {
        viewModel.setFlag(true);
        return Unit.INSTANCE;
    }
}
