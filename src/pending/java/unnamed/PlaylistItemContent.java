/*
 * Compose lambda for a playlist item that passes a remembered click action and a remembered body
 * lambda to FeedCards.showSheetHeader, or calls composer.G when composer.r returns false.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistItemContent implements Function2 {
    public final int $changed;
    public final PlaylistCallbacks $onPlaylistVideoMenuClick;
    public final PlaylistObject $playlist;
    public final Navigator $state;

    public PlaylistItemContent(int i, Navigator navigator, PlaylistCallbacks playlistCallbacks, PlaylistObject playlistObject) {
        this.$state = navigator;
        this.$playlist = playlistObject;
        this.$onPlaylistVideoMenuClick = playlistCallbacks;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags feed composer.r: bit 0 on its own, and whether both bits
        // together differ from 2.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Navigator navigator = this.$state;
            boolean changed = composer.M(navigator);
            PlaylistObject playlistObject = this.$playlist;
            boolean z = changed | composer.z(playlistObject);
            Object remembered = composer.y();
            // A new PlaylistItemClick is built and stored through composer.s when composer.M or
            // composer.z flag the navigator or playlist, or when composer.y returns the a_2.a
            // marker; otherwise the stored one is reused.
            if (z || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new PlaylistItemClick(navigator, playlistObject);
                composer.s(remembered);
            }
            // $changed and the menu callback reach PlaylistItemBody, which is wrapped with the key
            // -1520413043.
            FeedCards.showSheetHeader((Function0) remembered, ComposeLambdas.rememberComposableLambda(-1520413043, new PlaylistItemBody(this.$changed, navigator, this.$onPlaylistVideoMenuClick, playlistObject), composer), composer, 390);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
