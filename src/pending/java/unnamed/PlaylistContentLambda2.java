/*
 * Each constructor argument is kept in a final field, and invoke passes them all on unchanged
 * except the flags. It casts its first argument to a Composer and recomputes the flags before each
 * call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PlaylistScreenKt.PlaylistContent again with the captured arguments. The second argument of
 * invoke is never read.
 */
public final class PlaylistContentLambda2 implements Function2 {
    public final Navigator navigator;
    public final PlaylistState playlistState;
    public final int index;
    public final JalriliaContentCategory category;
    public final PlaylistViewModel viewModel;
    public final AnalyticsTracker2 analyticsTracker;
    public final Context context;
    public final Function1 onItemSelected;
    /**
     * changed keeps the caller's flags exactly as captured, and invoke only reads it, so every run
     * starts from the same value.
     */
    public final int changed;

    /**
     * No argument is checked here, so a null reaches PlaylistContent as it is.
     */
    public PlaylistContentLambda2(Navigator navigator, PlaylistState playlistState, int index, JalriliaContentCategory category, PlaylistViewModel viewModel, AnalyticsTracker2 analyticsTracker, Context context, Function1 onItemSelected, int changed) {
        this.navigator = navigator;
        this.playlistState = playlistState;
        this.index = index;
        this.category = category;
        this.viewModel = viewModel;
        this.analyticsTracker = analyticsTracker;
        this.context = context;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // This cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer)p1;
        // The value passed to updateChangedFlags always has bit 0 set, whatever the captured flags
        // were. For example, changed = 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments keep the constructor's order, with the composer and the recomputed flags
        // added at the end.
        PlaylistScreenKt.PlaylistContent(this.navigator, this.playlistState, index, category, viewModel, analyticsTracker, context, onItemSelected, composer, flags);
        return Unit.INSTANCE;
    }
}
