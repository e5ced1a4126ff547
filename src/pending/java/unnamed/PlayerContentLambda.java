/*
 * Recompose callback that calls playerContent again with the view model, modifier, controls,
 * player view and show-controls flag captured at construction; the flags passed to invoke are
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2 {
    public final int kills;
    public final Modifier n;
    public final PlayerView playerView;
    public final TrainingPlaybackViewModel state;
    public final PlayState controls;
    public final boolean showControls;

    public PlayerContentLambda(int kills, TrainingPlaybackViewModel state, Modifier n, PlayState controls, PlayerView playerView, boolean showControls) {
        this.n = n;
        this.playerView = playerView;
        this.state = state;
        this.controls = controls;
        this.showControls = showControls;
        this.kills = kills;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        Composer cs = (Composer) composer;
        // Setting bit 0 of the saved caller flags marks the call as forced, so playerContent runs
        // instead of skipping; updateChangedFlags then converts the remaining bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.kills | 1);
        PlayerScreen.playerContent(flags, this.state, this.n, this.controls, cs, this.playerView, this.showControls);
        return Unit.INSTANCE;
    }
}
