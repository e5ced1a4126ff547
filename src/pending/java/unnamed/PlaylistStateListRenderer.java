/*
 * Compose content lambda that turns a list of PlaylistObject into PlaylistState values and renders
 * them with PlaylistSection, using the list state's edit mode and a handler remembered per
 * navigator.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.playlist.PlaylistObject;
import com.jalrilia.playlist.PlaylistState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaylistStateListRenderer implements Function3 {
    public final Function0 onDismiss;
    public final Navigator scope;
    public final BaseContext listState;
    public final boolean enabled;

    public PlaylistStateListRenderer(BaseContext contentListState, Navigator navigator, boolean z, Function0 function0) {
        this.listState = contentListState;
        this.scope = navigator;
        this.enabled = z;
        this.onDismiss = function0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object playlists, Object composerArg, Object changedArg) {
        List list = (List) playlists;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If bits 1–2 of changed are unset, they become 4 or 2 from a composer query on the list;
        // bit 8 picks which query is used.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.M(list) : composer.z(list)) ? 4 : 2;
        }
        // When composer.r, given the low bit and (changed & 19) != 18, returns false, composer.G
        // runs and the body is skipped.
        if (!composer.r(changed & 1, (changed & 19) != 18)) {
            composer.G();
            return Unit.INSTANCE;
        }
        Iterable<PlaylistObject> iterable = (Iterable<PlaylistObject>) list;
        ArrayList<PlaylistState> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PlaylistObject playlistObject : iterable) {
            arrayList.add(new PlaylistState(playlistObject));
        }
        boolean z = this.listState.editMode;
        Navigator navigator = this.scope;
        boolean scopeChanged = composer.M(navigator);
        Object remembered = composer.y();
        // A fresh PlaylistStateHandler2 is built and passed to composer.s only when the navigator
        // check is true or the stored value equals Composer.a_2.a; otherwise the stored handler is
        // reused.
        if (scopeChanged || remembered == Composer.a_2.a) {
            remembered = new PlaylistStateHandler2(navigator);
            composer.s(remembered);
        }
        ContentListComposablesKt.PlaylistSection(arrayList, (Function1) remembered, z, this.enabled, this.onDismiss, z, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
