/*
 * Composable lambda that draws the outdoor drawable as an icon, sized by DimensProvider.getSpacing
 * with 32. It skips the work when Compose allows.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutdoorIconContent implements Function2 {


  @Override
  public final Object invoke(final Object o, final Object o2) {
    final Composer composer = (Composer) o;
    final int intValue = (Integer) o2;

    // This runs when the inputs changed (the low two bits are not 2) or when the lowest bit forces
    // execution; otherwise the previous group is reused.
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      final PainterResourceWrapper painterWrapper = PainterFactory.loadPainterResource(
          R.drawable.outdoor,
          0,
          composer
      );
      final float iconSize = DimensProvider.getSpacing(composer, 32);
      final Modifier modifier
          = PaddingModifier.size(Modifier.Modifier.Companion, iconSize);
      // The string is passed as the icon's content description, and the trailing numbers are
      // forwarded as given.
      IconComposables.Icon(
          painterWrapper,
          "ic_start_acme_outdoor",
          modifier,
          null,
          null,
          0.0F,
          null,
          composer,
          56,
          120
      );
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
