/*
 * Composable content lambda that passes a training screen's view, map and stats states and four
 * action callbacks, captured at construction, to TrainingStatsUi.showMainContent together with the
 * current composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent5 implements Function2 {
  public final OutDoorTrainingViewState outDoorViewState;
    public final OutdoorMapState mapState;
    public final OutdoorStatsState statsState;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;

    public ScreenContent5(
        OutDoorTrainingViewState outDoorViewState, OutdoorMapState mapState, OutdoorStatsState statsState,
        Function0 action1, Function0 action2,
        Function0 action3, Function0 action4,
        int iter
    ) {
      // Fields are assigned as given, with no null checks.
      this.outDoorViewState = outDoorViewState;
      this.mapState = mapState;
      this.statsState = statsState;
      this.onAction1 = action1;
      this.onAction2 = action2;
      this.onAction3 = action3;
      this.onAction4 = action4;
    }

    @Override
    public final Object invoke(Object composer, Object trackerState) {
      final Composer composer1 = (Composer) composer;
      // The change flags come from the fixed value 9 through updateChangedFlags.
      final int delay = RecomposeScopeImplKt.updateChangedFlags(
          9
      );

      // The four callbacks are passed on in constructor order, followed by the composer and the
      // flags.
      TrainingStatsUi.showMainContent(
              this.outDoorViewState, mapState,
              statsState, this.onAction1, this.onAction2, this.onAction3, this.onAction4, composer1,
              delay
      );

      return Unit.INSTANCE;
    }
}
