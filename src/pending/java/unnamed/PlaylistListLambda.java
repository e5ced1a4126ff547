/*
 * Composable content lambda that wraps each PlaylistObject in a list as a PlaylistState and hands
 * the result to ContentListComposablesKt.PlaylistSection. It also passes a selection callback
 * built from the navigator, the controller's clickable flag, the captured editable flag and the
 * dismiss action.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistObject;
import com.jalrilia.playlist.PlaylistState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaylistListLambda implements kotlin.jvm.functions.Function3 {
    public final BaseContext playlistController;
    public final Navigator onItemSelected;
    public final boolean isEditable;
    public final Function0 onDismiss;

    public PlaylistListLambda(BaseContext playlistController, Navigator onItemSelected, boolean isEditable, Function0 onDismiss) {
        this.playlistController = playlistController;
        this.onItemSelected = onItemSelected;
        this.isEditable = isEditable;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Iterable playlists = (List) a;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) b;
        int bitmapTile = (Integer) c;
        playlists.getClass();
        int comparisonBase = bitmapTile;
        // The list is queried only when bits 2 and 4 of the flags are both clear; bit 8 picks
        // which of the two composer queries is used, and a true answer adds 4, a false one adds 2.
        // For example, flags 0 with a true answer becomes 4.
        if ((bitmapTile & 6) == 0) {
            comparisonBase = bitmapTile | (((bitmapTile & 8) == 0 ? composer.M(playlists) : composer.z(playlists)) ? 4 : 2);
        }
        // Bits 1, 2 and 16 drive this check; flags that mask with 19 to exactly 18 pass false as
        // the second argument.
        if (!composer.r(comparisonBase & 1, (comparisonBase & 19) != 18)) {
            composer.G();
            return kotlin.Unit.a;
        }
        // The list is pre-sized from the input's size, falling back to 10 when the input is not a
        // Collection, and every element must be a PlaylistObject or the cast throws.
        ArrayList<PlaylistState> states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playlists, 10));
        Iterator iterator = playlists.iterator();
        while (iterator.hasNext()) {
            states.add(new PlaylistState((PlaylistObject) iterator.next()));
        }
        boolean click = this.playlistController.clickable;
        Navigator navigator = this.onItemSelected;
        boolean changed = composer.M(navigator);
        Object rememberedValue = composer.y();
        // A new PostDeleteAction is built only when changed is true or the value read back is the
        // sentinel a_2.a, and only then written back; otherwise the earlier value is reused.
        if (changed || rememberedValue == androidx.compose.runtime.a.a_2.a) {
            rememberedValue = new PostDeleteAction(navigator, 1);
            composer.s(rememberedValue);
        }
        // The controller's clickable flag fills two argument positions.
        ContentListComposablesKt.PlaylistSection(states, (Function1) rememberedValue, click, this.isEditable, this.onDismiss, click, composer, 0, 0);
        return kotlin.Unit.a;
    }
}
