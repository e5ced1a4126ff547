/*
 * A one-argument Kotlin function that opens a playlist: it casts its argument to PlaylistState and
 * hands it to ContentSectionsKt.openPlaylist, along with the navigator and view model captured at
 * construction.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistStateHandler3 implements Function1 {
    public final Navigator navigator;
    public final TrainingContentViewModel2 viewModel;

    public PlaylistStateHandler3(Navigator navigator, TrainingContentViewModel2 trainingContentViewModel2) {
        this.navigator = navigator;
        this.viewModel = trainingContentViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument other than a PlaylistState makes this cast throw ClassCastException.
        PlaylistState playlistState = (PlaylistState) obj;

        ContentSectionsKt.openPlaylist(this.navigator, this.viewModel, playlistState);
        return Unit.INSTANCE;
    }
}
