/*
 * Renders a themed surface inside a restart group, with the modifier and screen model passed into
 * the content lambda. After the group ends, any returned scope gets a restart object holding the
 * same arguments, so the call can run again later.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SurfaceContainerKt
{
    public static final void SurfaceContainer(final ViewModifier modifier, final CommunityScreenModel screenModel, final androidx.compose.runtime.Composer composer, final int n) {
        final androidx.compose.runtime.Composer j = composer.startRestartGroup(277844777);
        // With n = 0 and both arguments unchanged, n2 = 2 | 16 = 0x12, which passes the skip test
        // below.
        final int n2 = n | (j.changed(modifier) ? 4 : 2) | (j.changedInstance(screenModel) ? 32 : 16);
        // Skips only when the flags show both arguments unchanged and j.getSkipping() returns true.
        // Otherwise the surface is rendered.
        if ((n2 & 0x13) != 0x12 || !j.getSkipping()) {
            ThemedSurface.render(6, ComposableLambdaKt.rememberComposableLambda(-2005349360, true, new SurfaceContainerContent(modifier, screenModel), j, 54), j);
        }
        else {
            j.skipToGroupEnd();
        }
        final androidx.compose.runtime.f b0 = j.endRestartGroup();
        if (b0 != null) {
            // The restart stores the caller's n, not the n2 computed here.
            b0.d = new SurfaceContainerRestart(modifier, screenModel, n);
        }
    }
}
