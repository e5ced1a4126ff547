/*
 * Handles a new search string by copying the current SettingsUpdate from stateHolder with the
 * string placed in its custom field state, then passing that copy to the view model's updateState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleSearchHandler implements Function1 {
    public final MutableState stateHolder;
    public final SessionViewModel3 view;

    public ArticleSearchHandler(SessionViewModel3 view, MutableState stateHolder) {
        this.view = view;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-String input fails here with ClassCastException.
        String it = (String) input;
        MutableState stateHolder = this.stateHolder;
        SettingsUpdate update = SettingsUpdate.copy((SettingsUpdate) stateHolder.getValue(), null, false, false,
                false, false, false, false, null,
                CustomFieldState.copy(((SettingsUpdate) stateHolder.getValue()).customField, false, it, null, 5), null,
                false, false, false, null, 16127);
        this.view.updateState(update);
        // Returns Unit because Function1 needs an Object result.
        return Unit.INSTANCE;
    }
}
