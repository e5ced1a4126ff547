/*
 * Replays one ItemSelectionList call with the modifier, selected type, item list, and click and
 * dismiss callbacks captured at construction, using whatever Composer each invoke receives. The
 * list is kept by reference, not copied.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ItemSelectionList again with the arguments captured at construction.
 */
public final class ItemListContentLambda implements Function2 {
    public final Modifier modifier;
    public final SettingsType selectedItemType;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    /**
     * For example, a stored 4 becomes 4 | 1 = 5 before updateChangedFlags, while a stored 5 stays
     * 5.
     */
    public final int changed;

    public ItemListContentLambda(Modifier modifier, SettingsType selectedItemType, List items, Function1 onItemClick, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.selectedItemType = selectedItemType;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the captured changed value, with bit 1 set, reaches updateChangedFlags; obj2 is not
        // read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer comes after the five captured values and before the flags, matching the
        // parameter order of ItemSelectionList.
        ItemSelectionKt.ItemSelectionList(this.modifier, this.selectedItemType, this.items, this.onItemClick, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
