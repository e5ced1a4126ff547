/*
 * Composable body lambda that either draws the loading indicator or tells the composer to skip its
 * group, depending on the change flags passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeSkipLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final java.lang.Object invoke(java.lang.Object arg0, java.lang.Object arg1) {
        Composer composer = (Composer) arg0;
        int flags = ((Integer) arg1).intValue();

        // The first argument is false only when the low two flag bits equal 2, and bit 0 is passed
        // alongside, so the composer decides whether this group must run again.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ContentSectionsKt.loadingIndicator(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
