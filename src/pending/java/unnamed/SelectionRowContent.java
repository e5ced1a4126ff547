/*
 * Compose restart lambda that holds every argument of a SearchableCountryList call and calls it
 * again with them, the new composer, and the stored flags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class SelectionRowContent implements Function2 {
    public final MutableState state;
    /**
     * A raw List, so no element type is checked here.
     */
    public final List items;
    /**
     * Untyped; what it must be is set by the callee.
     */
    public final Object selected;
    public final boolean enabled;
    public final Function2 itemContent;
    public final Function1 onSelect;
    public final Function6 rowContent;
    /**
     * The caller's original changed flags, which are updated before each replay.
     */
    public final int changedFlags;

    public SelectionRowContent(MutableState mutableValue, List list, Object obj, boolean z, Function2 function2, Function1 function1, Function6 function6, int i) {
        this.state = mutableValue;
        this.items = list;
        this.selected = obj;
        this.enabled = z;
        this.itemContent = function2;
        this.onSelect = function1;
        this.rowContent = function6;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // For example, stored flags 4 become 5 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments keep field order, followed by the composer and the flags.
        CountryPickerComposables.SearchableCountryList(this.state, this.items, this.selected, this.enabled, this.itemContent, this.onSelect, this.rowContent, composer, changed);
        return Unit.INSTANCE;
    }
}
