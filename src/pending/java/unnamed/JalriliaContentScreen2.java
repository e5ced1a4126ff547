/*
 * Holds the ten values that a JalriliaContentPresenter needs to draw its training content screen.
 * When invoked with a Composer, it hands them back to that presenter's render together with the
 * composer and a flag word. The object is built once and can be invoked any number of times, and
 * every call passes the same captured references.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the presenter's render with all the captured screen state on
 * every call.
 */
public final class JalriliaContentScreen2 implements Function2 {
    /**
     * All ten fields are final and set once by the constructor, so each invocation hands render
     * the same references in the same order.
     */
    public final JalriliaContentPresenter viewModel;
    public final JalriliaContent content;
    public final TrainingState trainingState;
    public final Function1 onItemClick;
    public final LikeState likeState;
    public final NavigationState navigation;
    public final FavoriteState favoriteState;
    public final DownloadComposables.DownloadActions downloadState;
    public final boolean isPaused;
    public final TrainingListViewModel actions;

    /**
     * The trailing changed argument is not stored, and invoke builds its flags from a constant
     * instead.
     */
    public JalriliaContentScreen2(JalriliaContentPresenter presenter, JalriliaContent jalriliaContent, TrainingState trainingState, Function1 function1, LikeState likeState, NavigationState navigationState, FavoriteState favoriteState, DownloadComposables.DownloadActions downloadActions, boolean isPaused, TrainingListViewModel trainingListViewModel, int changed) {
        this.viewModel = presenter;
        this.content = jalriliaContent;
        this.trainingState = trainingState;
        this.onItemClick = function1;
        this.likeState = likeState;
        this.navigation = navigationState;
        this.favoriteState = favoriteState;
        this.downloadState = downloadActions;
        this.isPaused = isPaused;
        this.actions = trainingListViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is only cast to Integer and touched with getClass, and its value is
        // never read; a null there throws NullPointerException.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flag word is a fixed constant passed through updateChangedFlags, the same on every
        // invocation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(805572673);
        JalriliaContent jalriliaContent = this.content;
        // Arguments follow the constructor's order, with the composer and the computed flags
        // appended last.
        this.viewModel.render(jalriliaContent, this.trainingState, this.onItemClick, this.likeState, this.navigation, this.favoriteState, this.downloadState, this.isPaused, this.actions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
