/*
 * Click handler that navigates to a training. It null-checks the TrainingState, then passes the
 * navigator, the state, its id and its contentType2 to ContentSectionsKt.navigateToTraining, with
 * the remaining arguments fixed.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateHandler implements Function1 {
  public final Navigator navigator;

  public TrainingStateHandler(Navigator navigator) {
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object obj) {
    TrainingState state = (TrainingState) obj;
    state.getClass();

    int id = state.getId();
    ContentType contentType2 = state.contentType2;

    ContentSectionsKt.navigateToTraining(navigator, state, id, contentType2, null, false, 48);

    return Unit.INSTANCE;
  }
}
