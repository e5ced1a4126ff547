/*
 * Composable body that renders FooterLayout with the slot's body, or skips when the composer
 * reports nothing needs redrawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FooterContent implements Function3 {
    public final ContentSlot3 content;

    public FooterContent(ContentSlot3 contentSlot3) {
        this.content = contentSlot3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeState scope = (ComposeState) obj;
        Composer c = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // A changed value whose bits 0 and 4 read exactly 16 passes false, so 16 or 48 does, while
        // 0, 1 or 17 passes true.
        if (c.shouldExecute((changed & 17) != 16, changed & 1)) {
            FooterLayout.render(this.content.body, null, c, 0, 6);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
