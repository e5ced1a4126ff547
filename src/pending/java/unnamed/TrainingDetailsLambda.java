/*
 * Recomposition callback that only casts the incoming changed value, then calls HeartRateCard
 * again with its captured model, actions, header flag and navigator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingDetailsLambda implements Function2 {

    public final TrainingDetailsModel model;

    public final OptionSource actions;

    public final boolean showHeader;

    /**
     * Holds the RouteNavigator passed in as navigator, sent as HeartRateCard's fourth argument.
     */
    public final RouteNavigator modifier;

    public final int changedFlags;

    public TrainingDetailsLambda(TrainingDetailsModel trainingDetailsModel, OptionSource optionSource, boolean showHeader, RouteNavigator navigator, int changedFlags) {
        this.model = trainingDetailsModel;
        this.actions = optionSource;
        this.showHeader = showHeader;
        this.modifier = navigator;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a stored 6 goes in as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TrainingMetricsKt.HeartRateCard(model, actions, showHeader, modifier, composer2, flags);
        return Unit.INSTANCE;
    }
}
