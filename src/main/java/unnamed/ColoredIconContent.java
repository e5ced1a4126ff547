/*
 * Composable content lambda that draws the ic_colored_icon_content drawable tinted with the stored
 * color, or skips drawing when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import com.jalrilia.training.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredIconContent implements Function2 {
  public final long color;

  public ColoredIconContent(long value) {
    this.color = value;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Integer)obj2).intValue();
    // When the low two bits of the changed flags equal 2, no input changed and the composer may
    // skip; bit 0 is passed along as well.
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      PainterImages.PainterImage(
          PainterResources_androidKt.painterResource(R.drawable.ic_colored_icon_content, composer, 0),
          "",
          null,
          this.color,
          composer,
          56,
          4);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
