/*
 * Recomposition lambda that redraws a training item's content from the captured model, state,
 * index and downloading flag, using the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingStateComposable2 implements Function2 {
    public final int index;
    public final boolean isDownloading;
    public final TrainingItemModel model;
    public final TrainingState state;

    /**
     * The changed argument is not stored. invoke derives its flags from a fixed value on every
     * call.
     */
    public TrainingStateComposable2(TrainingItemModel model, TrainingState state, int index, boolean isDownloading, int changed) {
        this.model = model;
        this.state = state;
        this.index = index;
        this.isDownloading = isDownloading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        int index = this.index;
        boolean isDownloading = this.isDownloading;
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        TrainingCardViews.drawItemContent(this.model, this.state, index, isDownloading, composer, flags);
        return Unit.INSTANCE;
    }
}
