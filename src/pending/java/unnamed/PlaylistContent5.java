/*
 * Stores the state, index, view model, selection callback and flags from one PlaylistSheet call,
 * and replays that call when invoked with a Composer. The Integer argument is only null-checked
 * and its value is unused; the result is Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistContent5 implements Function2 {
    public final PlaylistState state;
    public final int index;
    public final PlaylistViewModel listener;
    public final int changed;
    public final Function1 onSelect;

    /**
     * The constructor takes onSelect before changed, while the fields are declared in a different
     * order, so callers must follow the parameter order shown here.
     */
    public PlaylistContent5(PlaylistState playlistState, int i, PlaylistViewModel playlistViewModel, Function1 function1, int i2) {
        this.state = playlistState;
        this.index = i;
        this.listener = playlistViewModel;
        this.onSelect = function1;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Calls PlaylistSheet again with the captured arguments, setting bit 0 in changed before
        // updateChangedFlags.
        PlaylistScreenKt.PlaylistSheet(this.state, this.index, listener, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
