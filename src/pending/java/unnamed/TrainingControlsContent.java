/*
 * Calls TrainingComposables3.TrainingCard again with the training, favorite and like values and
 * callbacks captured at construction, in the same order, using the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.like.LikeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrainingControlsContent implements Function2 {
    public final TrainingState trainingState;
    public final Function1 onStateChange;
    public final boolean isFavorite;
    public final boolean isLiked;
    /**
     * Passed through to TrainingCard untouched; this class never reads it.
     */
    public final FilterResult extraState;
    public final FavoriteState favoriteState;
    public final LikeState likeState;
    public final Function0 onFavorite;
    public final Function0 onLike;
    /**
     * The flag value from the original call; it is reused, with its lowest bit set, each time
     * invoke runs.
     */
    public final int changedFlags;
        
    public TrainingControlsContent(TrainingState trainingState, Function1 onStateChange, boolean isFavorite, boolean isLiked, FilterResult extraState, FavoriteState favoriteState, LikeState likeState, Function0 onFavorite, Function0 onLike, int changedFlags) {
        this.trainingState = trainingState;
        this.onStateChange = onStateChange;
        this.isFavorite = isFavorite;
        this.isLiked = isLiked;
        this.extraState = extraState;
        this.favoriteState = favoriteState;
        this.likeState = likeState;
        this.onFavorite = onFavorite;
        this.onLike = onLike;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changed).getClass();

        // The changed argument is only null-checked. The stored changedFlags have bit 1 set, so 4
        // becomes 5, before going through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TrainingComposables3.TrainingCard(trainingState, onStateChange, isFavorite, isLiked, extraState, favoriteState, likeState, onFavorite, onLike, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
