/*
 * Adapts a ComposableLambda to a two-argument function taking a Composer and a changed-flags
 * number, then either skips the group or invokes the content with flags 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentBinder implements Function2 {
    public final ComposableLambda content;

    public ContentBinder(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when bits 0-1 of the flags equal 2 (for example 6 & 3 == 2) and the composer
        // reports skipping; otherwise the content runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
