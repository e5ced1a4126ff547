/*
 * Renders ComposeContentBuilder.filterCheckBox as a Compose lambda. It keeps the state, the check
 * box and two Function1 callbacks, and passes them back unchanged with the current Composer and
 * fixed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.filter.FilterCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterCheckBoxComposable implements Function2 {
    public final ObservableState state;
    public final FilterCheckBox checkBox;
    /**
     * Passed third to filterCheckBox, directly before onChanged.
     */
    public final Function1 onChecked;
    /**
     * Passed fourth, so swapping the constructor's two Function1 arguments swaps which callback
     * fills each slot.
     */
    public final Function1 onChanged;

    /**
     * The trailing int is not stored.
     */
    public FilterCheckBoxComposable(ObservableState observableState, FilterCheckBox filterCheckBox, Function1 function1, Function1 function12, int i) {
        this.state = observableState;
        this.checkBox = filterCheckBox;
        this.onChecked = function1;
        this.onChanged = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the caller passes anything other than a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast. The flags are always RecomposeScopeImplKt.updateChangedFlags(7), whatever
        // the caller passed.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(7);
        // All four fields go in their constructor order, followed by the composer and the flags.
        ComposeContentBuilder.filterCheckBox(this.state, this.checkBox, this.onChecked, this.onChanged, composer, changedBits);
        return Unit.INSTANCE;
    }
}
