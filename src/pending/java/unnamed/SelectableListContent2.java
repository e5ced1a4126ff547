/*
 * Restart lambda for a selectable list. It keeps the items, the per-item functions for id, title,
 * subtitle, enabled state and content, and the original changed flags, and renders SelectableList
 * again with them when Compose invokes it. The second invocation argument is only checked for
 * type; the flags passed on are derived from the stored ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectableListContent2 implements Function2 {
    public final Collection items;
    public final Function1 itemId;
    public final Function1 itemTitle;
    public final Function1 itemSubtitle;
    public final Function1 itemEnabled;
    public final Function3 itemContent;
    public final int changedFlags;

    public SelectableListContent2(
        final Collection items,
        final Function1 itemId,
        final Function1 itemTitle,
        final Function1 itemSubtitle,
        final Function1 itemEnabled,
        final Function3 itemContent,
        final int changedFlags) {
        this.items = items;
        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.itemSubtitle = itemSubtitle;
        this.itemEnabled = itemEnabled;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the flags. Example:
        // stored flags 6 become 7 before that call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SelectableList.render(items, itemId, itemTitle, itemSubtitle, itemEnabled,
            itemContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
