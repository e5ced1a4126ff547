/*
 * Restart lambda that renders FavoriteToggleCard with the captured playlist state and offset,
 * always using fixed change flags.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistContent implements Function2 {
    public final PlaylistState state;
    public final float offset;

    public PlaylistContent(PlaylistState playlistState, float f, int i) {
        this.state = playlistState;
        this.offset = f;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming flags are only checked for null, and the fixed 9 goes through
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        PlaylistState playlistState = this.state;
        float f = this.offset;
        PlaylistFilterComposablesKt.FavoriteToggleCard(playlistState, f, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
