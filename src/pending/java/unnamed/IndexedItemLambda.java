/*
 * Item lambda for an indexed lazy list. For each index it renders a SearchField with the string at
 * that index and the shared itemContent callback. The item is skipped when the change flags allow
 * it.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IndexedItemLambda implements Function4 {
    public final List items;
    public final Function1 itemContent;

    public IndexedItemLambda(List list, Function1 function1) {
        this.items = list;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope $this$item = (ItemScope) obj;
        int index = (Integer) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = (Integer) obj4;
        $this$item.getClass();
        // If the flag bits for index (mask 48) are empty, the composer is asked. A changed index
        // sets 32, and an unchanged one sets 16.
        if ((48 & $changed) == 0) {
            $changed |= $composer.changed(index) ? 32 : 16;
        }
        // Mask 145 keeps bits 0, 4 and 7. For example, flags 144 give 144 and allow the skip,
        // while flags 160 give 128 and run.
        if ($composer.shouldExecute(($changed & 145) != 144, 1 & $changed)) {
            ScreenComponentsKt.SearchField((String) items.get(index), itemContent, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
