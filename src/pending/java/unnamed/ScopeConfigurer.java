/*
 * Draw callback that draws a shape on the received DrawScope using the scheme stroke color and a
 * dashed stroke, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ScopeConfigurer implements Function1 {

  @Override
  public final Object invoke(Object object0) {
    DrawScope scope = (DrawScope) object0;
    DrawHelpers.drawShape(scope, SchemeColors.strokeColor, 0L, 0L, 0L, ErrorComposables.dashedStroke, 238);
    return Unit.INSTANCE;
  }
}
