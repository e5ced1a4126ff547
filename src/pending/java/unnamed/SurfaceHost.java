package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SurfaceHost {
    public static final void renderSurface(Modifier modifier, boolean enabled, ComposableLambda content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(696624669);
        int dirty;
        // Compute change flags only for arguments the caller left undetermined.
        if ((changed & 6) == 0) {
            // Two bits per argument: modifier uses 6, enabled 48 and content 384. 4, 32 and 256
            // are set when the check returns true, otherwise 2, 16 and 128.
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.b(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.z(content) ? 256 : 128;
        }
        // 147 covers bit 0 plus the low bit of each pair. 146 means all three pairs carry their
        // low bit.
        if (restartComposer.r(dirty & 1, (dirty & 147) != 146)) {
            ComposeIconsKt.SwitchRow(null, false, ComposeLambdas.composableLambda(-163741310, new SurfaceContent(modifier, enabled, content), restartComposer), restartComposer, 384, 3);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The update block keeps the caller's changed value, not dirty.
            scope.d = new SurfaceUpdateBlock(modifier, enabled, content, changed);
        }
    }
}
