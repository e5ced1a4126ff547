/*
 * Click handler that opens the details screen for a playlist. It builds a
 * PlaylistDetailsDestination route from the given PlaylistState, its id and the
 * PLAYLISTS_OF_COACHES category, then navigates there with the stored navigator.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistStateHandler implements Function1 {
    public final Navigator $content;

    public PlaylistStateHandler(Navigator $content2) {
        this.$content = $content2;
    }

    @Override
    public final Object invoke(Object p1) {
        PlaylistState it = (PlaylistState) p1;
        // A null state throws here, before any navigation.
        it.getClass();
        JalriliaContentCategory category = JalriliaContentCategory.PLAYLISTS_OF_COACHES;
        PlaylistDetailsDestination playlistDetailsDestination = PlaylistDetailsDestination.instance;
        Navigator navigator = this.$content;
        Navigator.DefaultImpls.navigate$default(navigator, PlaylistDetailsDestination.buildRoute$default(it, it.id, category, 4), null, 6);
        return Unit.INSTANCE;
    }
}
