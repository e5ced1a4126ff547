/*
 * Compose restart lambda that re-runs FeedCards.showPlaylistFeed with the holder, playlist, index,
 * navigator and flag captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.playlist.PlaylistObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistItemLambda implements Function2 {
    public final Feed holder;
    public final PlaylistObject playlist;
    public final int index;

    public PlaylistItemLambda(Feed feedItemHolder, PlaylistObject playlistObject, int i11, Navigator navigator, boolean z11, int i12) {
        this.holder = feedItemHolder;
        this.playlist = playlistObject;
        this.index = i11;
        this.navigator = navigator;
        this.flag = z11;
        this.changedBits = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        // Null check on the Integer argument; a null value throws before the feed is redrawn.
        num.getClass();
        // ORs bit 0 into the captured changed bits before passing them through updateChangedFlags,
        // as Compose restart lambdas do.
        FeedCards.showPlaylistFeed(this.holder, this.playlist, this.index, this.navigator, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits));
        return Unit.INSTANCE;
    }
    public final Navigator navigator;
    public final boolean flag;
    public final int changedBits;
}
