/*
 * Composable row lambda for a ContentListItem: it fills in the item's change bits, then calls
 * ItemRow with the stored block or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeBlockInvoker implements Function3 {
    public final Function1 block;

    public ComposeBlockInvoker(Function1 block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object pItem, Object pComposer, Object pChanged) {
        ContentListItem item = (ContentListItem) pItem;
        Composer composer = (Composer) pComposer;
        int changed = (Integer) pChanged;

        if ((changed & 6) == 0) {
            // Bit 8 selects changedInstance over changed, and the result sets 4 or 2 in the 0x6
            // bits.
            changed |= ((changed & 8) != 0 ? composer.changedInstance(item) : composer.changed(item)) ? 4 : 2;
        }

        // 19 (0x13) keeps bits 0, 1 and 4, and 18 (0x12) means bits 1 and 4 without bit 0; ItemRow
        // receives the item bits (changed & 14) with 8 added.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            ContentListComposablesKt.ItemRow(this.block, item, composer, changed & 14 | 8);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
