/*
 * Two no-argument actions share one class, and the constructor picks which. Kind 0 sets a flag to
 * true and passes a FavoriteState to a callback. Kind 1 picks a TrainingMode from two Boolean
 * holders and the training state's recommended mode.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;
import com.jalrilia.favorite.FavoriteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DiscoveryModeState implements Function0 {
    public final int kind;
    public final Object target;
    public final MutableValueHolder flagState;
    public final Object extra;

    /**
     * Sets kind 1; flagState is read as the discovery flag and extra as the challenge flag.
     */
    public DiscoveryModeState(TrainingState target, MutableValueHolder flagState, MutableValueHolder extra) {
        this.kind = 1;
        this.target = target;
        this.flagState = flagState;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object extra = this.extra;
        MutableValueHolder flagState = this.flagState;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function1 callback = (Function1) target;
                FavoriteState favoriteState = (FavoriteState) extra;
                // The flag is set before the callback runs, so the callback already sees it as
                // true.
                flagState.setValue(Boolean.TRUE);
                callback.invoke(favoriteState);
                return Unit.a;
            default:
                TrainingState state = (TrainingState) target;
                ValueHolder challengeFlag = (MutableValueHolder) extra;
                TrainingMode mode;
                // A flag that matches the recommendation wins first, then either flag alone with
                // discovery before challenge, and otherwise DISCOVERY; with both flags true and
                // CHALLENGE recommended, the result is CHALLENGE.
                if (((Boolean) flagState.getValue()).booleanValue() && state.getRecommendedMode() == VideoObject.RecommendedMode.DISCOVERY) {
                    mode = TrainingMode.DISCOVERY;
                } else if (((Boolean) challengeFlag.getValue()).booleanValue() && state.getRecommendedMode() == VideoObject.RecommendedMode.CHALLENGE) {
                    mode = TrainingMode.CHALLENGE;
                } else if (((Boolean) flagState.getValue()).booleanValue()) {
                    mode = TrainingMode.DISCOVERY;
                } else if (((Boolean) challengeFlag.getValue()).booleanValue()) {
                    mode = TrainingMode.CHALLENGE;
                } else {
                    mode = TrainingMode.DISCOVERY;
                }
                // The chosen mode is passed to androidx.compose.runtime.i.g, and that call's
                // result is returned.
                return androidx.compose.runtime.i.g(mode);
        }
    }

    /**
     * Sets kind 0, with a callback target, the FavoriteState to pass to it and the flag to set
     * first.
     */
    public DiscoveryModeState(Function1 target, FavoriteState extra, MutableValueHolder flagState) {
        this.kind = 0;
        this.target = target;
        this.extra = extra;
        this.flagState = flagState;
    }
}
