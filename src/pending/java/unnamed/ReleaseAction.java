/*
 * No-argument function that clears the equipment list view model's loading flag through
 * setLoading(false) and returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0 {
    public final EquipmentListViewModel viewModel;

    public ReleaseAction(EquipmentListViewModel $viewModel) {
        this.viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setLoading(false);
        return Unit.a;
    }
}
