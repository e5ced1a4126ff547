/*
 * Immutable holder of a list of ValueHolder6 components; EMPTY shares one instance over Kotlin's
 * empty list, and toString joins the components with newline-tab separators.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ContextMenuData {
    public static final ContextMenuData EMPTY = new ContextMenuData(EmptyList.INSTANCE);
    public final List<ValueHolder6> components;

    public ContextMenuData(List<? extends ValueHolder6> list) {
        // The unchecked cast keeps the caller's list object itself, so later changes to it show
        // through here.
        this.components = (List<ValueHolder6>) list;
    }

    @Override
    public final String toString() {
        return StringWrap.wrap(')', "TextContextMenuData(components=", kotlin.collections.CollectionsKt.joinToString(this.components, "\n\t", "", "", -1, "...", null));
    }
}
