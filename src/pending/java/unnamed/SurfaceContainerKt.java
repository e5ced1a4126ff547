package unnamed;

public final class SurfaceContainerKt
{
    public static final void SurfaceContainer(final ViewModifier modifier, final CommunityScreenModel screenModel, final androidx.compose.runtime.a composer, final int n) {
        final androidx.compose.runtime.c j = composer.j(277844777);
        final int n2 = n | (j.M(modifier) ? 4 : 2) | (j.z(screenModel) ? 32 : 16);
        // Skips only when the flags show both arguments unchanged and j.k() returns true.
        // Otherwise the surface is rendered.
        if ((n2 & 0x13) != 0x12 || !j.k()) {
            ThemedSurface.render(6, ComposableLambdas.rememberLambda(-2005349360, new SurfaceContainerContent(modifier, screenModel), j), j);
        }
        else {
            j.G();
        }
        final androidx.compose.runtime.f b0 = j.b0();
        if (b0 != null) {
            b0.d = new SurfaceContainerRestart(modifier, screenModel, n);
        }
    }
}
