/*
 * A composable item body that shows a list under a title, with the list's body supplied by a
 * remembered composable lambda built from the list and a navigator. It first works out the list's
 * change flags, then either runs or skips its group.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ListWithTitleContent implements Function3 {
    public final Navigator itemsContent;
    public final IconSource style;

    public ListWithTitleContent(IconSource style, Navigator itemsContent) {
        this.style = style;
        this.itemsContent = itemsContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemsArg, Object composerArg, Object changedArg) {
        List item = (List) itemsArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        item.getClass();
        // Compose change flags: mark whether the list argument changed
        if ((changed & 6) == 0) {
            // Bit 8 chooses changedInstance over changed, and the result records 4 when the list
            // changed or 2 when it did not.
            changed |= ((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The lambda is remembered in the composer, so the same instance is reused across
            // recompositions while it picks up the current list and navigator.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-92645329, true, new ListSectionBody(item, this.itemsContent), composer, 54);
            // The list's flags (changed & 14) pass straight through because the list is also
            // TitledList's first argument.
            ContentListComposablesKt.TitledList(item, null, this.style, content, composer, changed & 14 | 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
