/*
 * Calls PlaylistFavoriteRow again with the modifier, playlist state, selection callback, width and
 * flag values captured at construction, using the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistStateContent implements Function2 {
    public final Modifier modifier;
	public final PlaylistState state;
    public final Function1 onSelect;
    public final float width;
    public final int changedFlags;
    public final int defaultFlags;
    
    public PlaylistStateContent(Modifier modifier, PlaylistState state, Function1 onSelect, float width, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
		this.state = state;
        this.onSelect = onSelect;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changed).getClass();

        // The changed argument is only null-checked. The stored changedFlags, with its lowest bit
        // set, go through updateChangedFlags, while defaultFlags are passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PlaylistFilterComposablesKt.PlaylistFavoriteRow(modifier, state, onSelect, width, composer, updatedFlags, defaultFlags);
 
        return Unit.INSTANCE;
    }
    
}
