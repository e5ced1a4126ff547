/*
 * Wraps a playlist view model as a zero-argument Kotlin function whose invocation clears the
 * model's selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction2 implements Function0 {
    public final PlaylistViewModel viewModel;

    public ClearSelectionAction2(PlaylistViewModel playlistViewModel) {
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Object invoke() {
        // Clears the selection by setting it to null.
        this.viewModel.selection.set(null);
        // Function0 must return an object, so Unit marks that there is no result.
        return Unit.INSTANCE;
    }
}
