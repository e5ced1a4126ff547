/*
 * Composable body that calls SurfaceComposables.surface with the container colour and text style,
 * passing as content a remembered lambda that wraps a ToolbarContent built from the elevation and
 * the inner content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ElevatedContainerComposable implements Function2 {
    public final long containerColor;
    public final TextStyle2 textStyle;
    public final float elevation;
    public final ComposableLambda content;

    public ElevatedContainerComposable(long containerColor, TextStyle2 textStyle, float elevation, ComposableLambda content) {
        this.containerColor = containerColor;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.content = content;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Number) changedObj).intValue();
        // shouldExecute is given whether the low two flag bits differ from 2, plus bit 0; when it
        // declines, skipToGroupEnd keeps the earlier output for this group.
        if (composer.shouldExecute((flags & 0x3) != 2, flags & 1)) {
            // Remembering the lambda keeps the same instance across recompositions, so surface is
            // not handed a new content object each time.
            ComposableLambda toolbar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1767363041, true, new ToolbarContent(elevation, content), composer, 54);
            SurfaceComposables.surface(containerColor, textStyle, toolbar, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
