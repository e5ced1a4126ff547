/*
 * Restart lambda that calls VideoPlayerKt.VideoPlayer again with the modifier, controller and
 * enabled flags, player view and changed bits captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerViewContent implements Function2 {
    public final mae modifier;
    public final boolean useController;
    public final boolean enabled;
    public final PlayerView playerView;
    public final int changed;

    public PlayerViewContent(mae modifier, boolean useController, boolean enabled, PlayerView playerView, int changed) {
        this.modifier = modifier;
        this.useController = useController;
        this.enabled = enabled;
        this.playerView = playerView;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.a modifier = (androidx.compose.runtime.a) composer;
        ((Integer) flags).getClass();
        // Bit 1 is ORed into the captured flags before updateChangedFlags, which forces the
        // recomposed call to run. The incoming flags argument is only cast and null-checked.
        VideoPlayerKt.VideoPlayer(this.modifier, this.useController, this.enabled, this.playerView, modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
