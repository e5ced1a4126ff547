/*
 * Compose restart lambda that captures the receiving screen and every argument of its Render call,
 * then repeats that call with the new composer and updated flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrainingScreenContent2 implements Function2 {
    /**
     * The receiver whose Render is repeated, so a restart targets the same instance.
     */
    public final TrainingScreenView screen;
    public final JalriliaContent content;
    public final TrainingState trainingState;
    public final FavoriteState favoriteState;
    public final LikeState likeState;
    public final Function1 onSelect;
    /**
     * Passed to Render before the two click callbacks.
     */
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final DownloadComposables.DownloadActions downloadActions;
    /**
     * Passed to Render after the download actions, as its last value argument.
     */
    public final boolean expanded;
    /**
     * The caller's original changed flags; bit 0 is set and the value passed through
     * updateChangedFlags on each replay, so for example 16 becomes 17 before the update.
     */
    public final int changedFlags;

    /**
     * Arguments are positional: the two booleans are enabled then expanded, and the two Function0s
     * are the primary then the secondary click. Swapping either pair still compiles, so callers
     * must keep this order.
     */
    public TrainingScreenContent2(TrainingScreenView screen, JalriliaContent jalriliaContent, TrainingState trainingState, FavoriteState favoriteState, LikeState likeState, Function1 function1, boolean z, Function0 function0, Function0 function02, DownloadComposables.DownloadActions downloadActions, boolean z2, int i) {
        this.screen = screen;
        this.content = jalriliaContent;
        this.trainingState = trainingState;
        this.favoriteState = favoriteState;
        this.likeState = likeState;
        this.onSelect = function1;
        this.enabled = z;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.downloadActions = downloadActions;
        this.expanded = z2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) flagsArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow field order, with the composer and the updated flags last.
        this.screen.Render(this.content, this.trainingState, this.favoriteState, this.likeState, this.onSelect, this.enabled, this.onPrimaryClick, this.onSecondaryClick, this.downloadActions, this.expanded, composer, changed);
        return Unit.INSTANCE;
    }
}
