/*
 * Composable lambda body that shows a list through ContentLazyList. It passes its icon source and
 * a remembered item lambda holding the list and the navigator, and always returns Unit.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenContentWrapper2 implements Function3 {
    public final IconSource colorScheme;
    public final Navigator contentProvider;

    public ScreenContentWrapper2(IconSource colorScheme, Navigator contentProvider) {
        this.colorScheme = colorScheme;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List list = (List) p1;
        Composer composer = (Composer) p2;
        int dirty = (Integer) p3;
        list.getClass();
        if ((dirty & 6) == 0) {
            // When the list's slot is uncertain, bit 8 decides the comparison: set means instance
            // identity through changedInstance, clear means changed.
            dirty |= ((dirty & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2;
        }
        // 18 is 2 + 16, so the body is skipped only when the list reports same and the other
        // checked bits say nothing needs redrawing.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // (dirty & 14) forwards the list's change bits. 3072 fills the fourth parameter's
            // slot, the remembered item lambda, so it is not treated as changed.
            ContentListComposablesKt.ContentLazyList(list, null, this.colorScheme, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1070839964, true, new ContentItemsContent(list, this.contentProvider), composer, 54), composer, (dirty & 14) | 3072, 2);
        }
        return Unit.INSTANCE;
    }
}
