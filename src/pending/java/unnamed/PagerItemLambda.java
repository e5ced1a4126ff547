/*
 * Pager item lambda that provides PagerLocals.currentPage as the stored index plus one. Inside
 * that, it renders a remembered ComposableItemInvoker built from the content, the model, the items
 * and the count.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PagerItemLambda implements Function3 {
    public final int index;
    public final ComposableLambda content;
    public final List<Object> items;
    public final int count;

    public PagerItemLambda(int index, ComposableLambda content, List items, int count) {
        this.index = index;
        this.content = content;
        this.items = items;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentModel model = (ContentModel) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        model.getClass();
        // If bits 1–2 of flags are clear, the model check adds 4 or 2. The body is skipped only
        // when the result & 19 equals 18 and the composer is skipping. For example, flags 16 with
        // an unchanged model gives 18, which skips; flags 0 gives 2, which renders.
        if ((((flags & 6) == 0 ? flags | (composer.changed(model) ? 4 : 2) : flags) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The page value is one-based, so index 0 provides 1. The key -243396074 and the flag
            // values 54 and 56 are fixed per call site.
            CompositionLocalKt.CompositionLocalProvider(PagerLocals.currentPage.provide(this.index + 1), unnamed.androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-243396074, true, new unnamed.ComposableItemInvoker(this.content, model, this.items, this.count), composer, 54), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
