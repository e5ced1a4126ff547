/*
 * Compose item lambda that takes an index, a composer and change flags. It renders ItemRow with
 * itemContent for the list entry at that index, or skips the group when the composer allows
 * skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListItemRenderer implements Function3 {
    public final Function1 itemContent;
    public final List items;
    public ListItemRenderer(List viewItems, Function1 itemContent) {
        this.items = viewItems;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int absIndex = (Integer) o1;
        Composer composer = (Composer) o2;
        int introspectedVar = (Integer) o3;
        // If bits 2 and 4 are both clear, set 4 when composer.changed(absIndex) is true and 2 otherwise.
        if ((introspectedVar & 6) == 0) {
            // Records whether the index changed, which the skip test below reads through bit 2.
            introspectedVar |= composer.changed(absIndex) ? 4 : 2;
        }

        // Masking with 0x13 keeps bits 1, 2 and 16, and only the result 18 gives false here. Flags
        // 18 therefore give false, while flags 20 mask to 16 and give true.
        if (composer.shouldExecute(((introspectedVar & 0x13) != 18), (introspectedVar & 1))) {
            // The index must be within the list, and each entry must be a ContentListItem.
            ContentListItem listItem = (ContentListItem) items.get(absIndex);
            ContentListComposablesKt.ItemRow(itemContent, listItem, composer, 8);

        } else  {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
