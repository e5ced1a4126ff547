/*
 * Composable body that shows a ListUiState's items in a chart panel, together with a remembered
 * callback built around the held MutableState.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ListComposable implements Function2 {
    public final ListUiState state;
    public final MutableState selection;

    public ListComposable(ListUiState state, MutableState selection) {
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when the low two flag bits equal 2; changed 2 gives
        // false and changed 0 gives true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            List<ListEntry> entries = this.state.getItems();
            Object remembered = composer.y();
            // DispatchLambda4 is built only when the slot reads Empty. It holds the MutableState
            // itself, so later selections do not rebuild it.
            if (remembered == Composer.Companion.Empty) {
                remembered = new DispatchLambda4(this.selection, 4);
                composer.s(remembered);
            }
            // ChartPanel.show receives the remembered instance, so the same callback object is
            // passed across recompositions.
            ChartPanel.show(entries, (Function1) remembered, composer, 48);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
