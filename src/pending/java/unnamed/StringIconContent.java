/*
 * Composable content lambda that stacks a text of font size 14 in the foreground color, a spacer,
 * and a drawable icon tinted with that same color.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StringIconContent implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LayoutScope scope = (LayoutScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // As in the other content lambdas, the body is skipped only when changed & 17 equals 16,
      // meaning the scope slot is unchanged and bit 1 is clear.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         String text = LocalContextUtils.resolve(composer, 2132019823);
         long fontSize = TextUnitOps.fromInt(14);
         long color = ThemeColors.foreground;
         TextComposable.drawText(text, null, color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
         // The spacer height and the icon size both come from SpacingTokens, with 8 and 24, read
         // through the composer.
         float spacing = SpacingTokens.getSpacing(composer, 8);
         Modifier.Companion companion = Modifier.Companion.b;
         androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, spacing), composer, 0);
         Modifier iconModifier = PaddingModifier.size(companion, SpacingTokens.getSpacing(composer, 24));
         // painterResource loads a drawable by resource id. The icon gets an empty content
         // description and the same tint as the text.
         PainterImages.PainterImage(PainterResources_androidKt.painterResource(2131231293, composer, 0), "", iconModifier, color, composer, 56, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
