/*
 * Restart lambda that calls popularContentSection again with the captured modifier, item, state,
 * async state, application state and click callback. The incoming int is read and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentWrapper implements Function2 {
  public final Modifier modifier;

  public final TrainingContentViewModel2 colors;

  public final MutableState state;

  public final AsyncState route;

  public final ApplicationState shape;

  public final Function1 onClick;

  public final int flags;

  public ScaffoldContentWrapper(Modifier modifier0, TrainingContentViewModel2 trainingContentViewModel2_Item0, MutableState mutableState0, AsyncState fragmentUi$Sheets_RampDialog0, ApplicationState leaderboardUiState_WeeklyChallenge0, Function1 function10, int v, int v1) {
    this.modifier = modifier0;
    this.colors = trainingContentViewModel2_Item0;
    this.state = mutableState0;
    this.route = fragmentUi$Sheets_RampDialog0;
    this.shape = leaderboardUiState_WeeklyChallenge0;
    this.onClick = function10;
    this.flags = v1;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    Composer composer0 = (Composer)object0;
    ((Number)object1).intValue();
    // The changed flags come from the fixed value 32833 passed through updateChangedFlags, not
    // from the incoming argument; the stored flags value is passed as the last argument.
    int v = RecomposeScopeImplKt.updateChangedFlags(32833);
    ContentSectionsKt.popularContentSection(this.modifier, this.colors, this.state, this.route, this.shape, this.onClick, composer0, v, this.flags);
    return Unit.INSTANCE;
  }
}
