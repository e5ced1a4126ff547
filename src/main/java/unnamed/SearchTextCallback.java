/*
 * Callback that stores a new search string in one Compose state and sets the other state to false,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchTextCallback implements Function1 {
    public final MutableState searchText;
    public final MutableState isSearching;

    public SearchTextCallback(MutableState searchText, MutableState isSearching) {
        super();
        this.searchText = searchText;
        this.isSearching = isSearching;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // A null string throws NullPointerException here, before either state changes.
        str.getClass();
        this.searchText.setValue(str);
        this.isSearching.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
