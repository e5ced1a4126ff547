/*
 * Stores the arguments of one PlaylistItem call so Compose can run it again; invoke casts the
 * composer, throws if the changed argument is null without using its value, and passes the stored
 * fields in PlaylistItem's order with the composer just before the flags.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays PlaylistItem with the captured object, alpha and click handler. Bit 0 is set on flags
 * before updateChangedFlags to force the call.
 */
public final class PlaylistObjectRenderer implements Function2 {
    public final float alpha;
    /**
     * Changed flags of the original call; a stored 0 reaches updateChangedFlags as 1.
     */
    public final int flags;
    public final Function1 onClick;
    public final PlaylistObject playlistObject;

    public PlaylistObjectRenderer(PlaylistObject playlistObject, float alpha, Function1 onClick, int flags) {
        this.playlistObject = playlistObject;
        this.alpha = alpha;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).getClass();
        PlaylistItemsKt.PlaylistItem(
                this.playlistObject,
                this.alpha,
                onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );
        return Unit.INSTANCE;
    }
}
