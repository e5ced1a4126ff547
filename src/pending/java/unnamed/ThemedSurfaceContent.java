/*
 * Composable lambda that draws a page-sized Surface with the captured shape and the color held by
 * the callback holder. Its body combines the top bar, the content and the bottom bar. The color is
 * read from the holder each time the body runs, so a change shows on the next execution.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedSurfaceContent implements Function2 {
    public final TimelineFactory shape;
    public final CallbackHolder colors;
    public final ComposableLambda topBar;
    public final Function2<Composer, Integer, Unit> content;
    public final ComposableLambda bottomBar;

    public ThemedSurfaceContent(TimelineFactory shape, CallbackHolder colors, ComposableLambda topBar, Function2 content, ComposableLambda bottomBar) {
        this.shape = shape;
        this.colors = colors;
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped when the caller's bits read 2 (unchanged) and bit 0 is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The width is fixed to pageWidth, and the height may range from 0 up to
            // maxPageHeight.
            Modifier modifier = PaddingModifier.heightRange(PaddingModifier.ofWidth(PageDimens.pageWidth), 0.0F, PageDimens.maxPageHeight, 1);
            long color = colors.color;
            Function2<Composer, Integer, Unit> content = this.content;
            ComposableLambda bottomBar = this.bottomBar;
            ComposableLambda topBar = this.topBar;
            // The body is wrapped as a keyed composable lambda on each run. It holds the three
            // slots in top, content, bottom order.
            ComposableLambda body = ComposableLambdaKt.composableLambda(composer, 1782015378, true, new ThemedSurfaceBody(topBar, content, bottomBar));
            ZooTrackKt.Surface(modifier, shape, color, 0L, 0.0F, 0.0F, null, body, composer, 12582918, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
