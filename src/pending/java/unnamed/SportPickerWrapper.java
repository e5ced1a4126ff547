/*
 * Stores the arguments for one SportPicker call and replays them each time invoke is called with a
 * composer. The constructor captures the sheet state, view model, sport, both callbacks and a
 * flags value, and invoke forwards all of them along with an adjusted flags value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls SportPicker with the captured arguments and the composer supplied to invoke; the changed
 * argument is not read.
 */
public final class SportPickerWrapper implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final JalriliaSport sport;
    public final SportSheetState state;
    public final SportPickerViewModel viewModel;
    /**
     * Raw flags captured at construction; invoke sets bit 0 on a local copy, so this field keeps
     * its original value across repeated calls.
     */
    public final int changedFlags;

    public SportPickerWrapper(SportSheetState state, SportPickerViewModel viewModel, JalriliaSport sport,
            Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.state = state;
        this.viewModel = viewModel;
        this.sport = sport;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The cast throws ClassCastException if the first argument is not a composer.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // Bit 0 is set before conversion, e.g. changedFlags 6 becomes 7 and 7 stays 7.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SportPickerComposables.SportPicker(this.state, this.viewModel, this.sport, this.onSelect, this.onDismiss,
                composer, dirty);
        // Unit.INSTANCE is returned because Function2 must produce an Object.
        return Unit.INSTANCE;
    }
}
