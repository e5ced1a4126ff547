/*
 * Callback that takes a TrainingState, builds a content-details route and navigates to it. The
 * route takes the state with defaults applied, its id, its content type, the playlist's unlocked
 * flag and the captured flag.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateAction2 implements Function1 {
    public final Navigator callbacks;
    public final PlaylistState playlistState;
    public final boolean flag;

    public TrainingStateAction2(Navigator callbacks, PlaylistState playlistState, boolean flag) {
        this.callbacks = callbacks;
        this.playlistState = playlistState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        // A null argument fails here, before any route is built.
        state.getClass();
        ContentDetailsDestination destination = ContentDetailsDestination.INSTANCE;
        TrainingState withDefaults = state.withDefaults();
        int id = state.id;
        ContentType contentType = state.contentType2;
        PlaylistState playlist = this.playlistState;
        // A null playlist counts as locked, so false is passed. Mask 8 leaves the fourth argument,
        // given here as null, at its default.
        NavRoute createRoute = ContentDetailsDestination.createRoute(withDefaults, id, contentType, null, playlist != null ? playlist.isUnlocked : false, this.flag, 8);
        Navigator.DefaultImpls.navigate(this.callbacks, createRoute, null, 6);
        return Unit.INSTANCE;
    }
}
