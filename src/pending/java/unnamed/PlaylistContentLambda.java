/*
 * A two-argument function object for recomposition: each invoke treats its first argument as the
 * Composer, unboxes the Integer second argument without using its value, and forwards the six
 * fields in constructor order with a fixed flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls PlaylistScreen again with the arguments captured at construction.
 */
public final class PlaylistContentLambda implements Function2 {
    public final boolean showHeader;
    public final Navigator modifier;
    public final PlaylistViewModel callbacks;
    public final JalriliaContentCategory category;
    public final PlaylistState playlistState;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException when it is unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag argument comes from the constant 65 through updateChangedFlags, not from the
        // Integer passed to invoke, so every call passes the same flags.
        PlaylistScreenKt.PlaylistScreen(modifier,
                                        playlistState,
                                        index,
                                        showHeader,
                                        category,
                                        callbacks,
                                        composer,
                                        RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }

    public PlaylistContentLambda(Navigator modifier, PlaylistState playlistState, int index, boolean showHeader, JalriliaContentCategory category, PlaylistViewModel callbacks, int changed) {
        this.modifier = modifier;
        this.playlistState = playlistState;
        this.index = index;
        this.showHeader = showHeader;
        this.category = category;
        this.callbacks = callbacks;
    }
}
