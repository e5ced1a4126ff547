/*
 * Runs one of two actions chosen by kind. Kind 0 navigates the target navigator to the default
 * route and returns Unit; any other kind calls PLYPresentationView.k on the target and returns its
 * result.
 */
package unnamed;

import io.fenteno.views.presentation.PLYPresentationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingThunk2 implements Function0 {
  public final int kind;

  public final Object target;

  public SwitchingThunk2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    Object target = this.target;
    switch (i) {
      case 0:
        Navigator.Defaults.navigate((Navigator) target, AppRoutes.DEFAULT_ROUTE, null, 6);
        return Unit.INSTANCE;
      default:
        return PLYPresentationView.k((PLYPresentationView) target);
    }
  }
}
