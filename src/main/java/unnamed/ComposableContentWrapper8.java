/*
 * Wraps a composable lambda so it can be run as a two-argument composable function, and calls the
 * lambda only when recomposition is needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableContentWrapper8 implements Function2 {
  public final ComposableLambda content;

  public ComposableContentWrapper8(ComposableLambda lambda) {
    this.content = lambda;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Integer)obj2).intValue();
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      // The wrapped lambda always gets changed flags 0, whatever flags arrived here.
      this.content.invoke(composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
