/*
 * Compose content lambda for AnimatedContent that emits nothing of its own; it only gives the
 * composer the change bits and skips its group when told not to execute.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GuardedContentLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimatedContentScope $this$AnimatedContent = (AnimatedContentScope) o;
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        // The first argument is true unless (changed & 0x11) equals 16; bit 0 of changed is passed
        // alongside.
        if (!$composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
