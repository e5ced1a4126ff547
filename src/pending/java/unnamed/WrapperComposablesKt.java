/*
 * Starts a composer group keyed -1514587400 for the content and stores a restarter in the returned
 * scope's d field, choosing ActiveWrapperRestarter or SkippedWrapperRestarter by composer2.r.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrapperComposablesKt {
    public static final void wrapContent(WrappedContent content, androidx.compose.runtime.a composer, int i) {
        content.getClass();
        androidx.compose.runtime.c composer2 = composer.j(-1514587400);
        // Example: with i = 0 and z true for content, changed is 4; otherwise it is 2.
        int changed = (composer2.z(content) ? 4 : 2) | i;
        androidx.compose.runtime.f scope;
        Function2 function;
        if (composer2.r(changed & 1, (changed & 3) != 2)) {
            scope = composer2.b0();
            // A null scope means no restarter is stored.
            if (scope == null) {
                return;
            }
            function = new ActiveWrapperRestarter(content, i);
        } else {
            composer2.G();
            scope = composer2.b0();
            if (scope == null) {
                return;
            }
            function = new SkippedWrapperRestarter(content, i);
        }
        scope.d = function;
    }
}
