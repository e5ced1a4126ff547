/*
 * Looks through the captured list for the first SettingsCategory whose isSelected is true. If it
 * finds one, it adds one composable item, built from that category through
 * SettingsCategoryContent, to the ViewCallbacks it is given.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LaunchSelectedAction implements Function1 {
    public final List items;

    public LaunchSelectedAction(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewCallbacks onClick = (ViewCallbacks) obj;
        // A null onClick throws NullPointerException here, before the list is read.
        onClick.getClass();
        Iterator it = this.items.iterator();
        Object next;
        // An empty list or one with no selected item leaves next null, so nothing is added; every
        // item must be a SettingsCategory.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((SettingsCategory) next).isSelected);
        SettingsCategory selected = (SettingsCategory) next;
        // Only the first selected category is used, and any later selected ones are ignored.
        if (selected != null) {
            SettingsCategoryContent content = new SettingsCategoryContent(selected, 1);
            ComposeHelper.addItem(onClick, null, ComposableLambdaKt.composableLambdaInstance(-562038643, true, content), 3);
        }
        return Unit.INSTANCE;
    }
}
