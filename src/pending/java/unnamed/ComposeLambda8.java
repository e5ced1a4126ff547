/*
 * One composable lambda class holds two bodies, chosen by caseIndex. Case 0 draws a query
 * empty-state icon while the captured text state is not blank. Any other index draws a column with
 * an upper-cased label over a weighted description, both taken from the captured ResourceLabels.
 * Each body follows the Compose skipping protocol: it reads the changed bitmask, asks
 * composer.shouldExecute whether to run and otherwise calls skipToGroupEnd. The captured value is
 * cast per case, so it must be a MutableState for index 0 and a ResourceLabels for any other
 * index.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import com.jalrilia.ContentType;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambda8 implements Function3 {
   /**
    * Selects the body in invoke: 0 draws the icon case, and every other value draws the label
    * column.
    */
   public final int caseIndex;
   /**
    * Held by reference; its type must match caseIndex or invoke throws ClassCastException.
    */
   public final Object capturedValue;

   public ComposeLambda8(Object value, int caseIndex) {
       this.caseIndex = caseIndex;
       this.capturedValue = value;
   }

   @Override
   public final Object invoke(
           Object scope, Object composerArg, Object changedArg) {
      int caseIndex = this.caseIndex;
      // Stays false throughout and supplies the false value in both should-execute tests.
      boolean focused = false;
      Object capturedValue = this.capturedValue;
       switch (caseIndex) {
         case 0: {
            ReadableState text = (MutableState) capturedValue;
            MaeTransformer receiver = (MaeTransformer) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            receiver.getClass();
            // The second argument is false only when changed & 0x11 is exactly 16; the skipped
            // path calls composer.skipToGroupEnd() instead.
            if (composer.shouldExecute((changed & 0x11) != 16 ? true : focused, changed & 1)) {
               // Blank covers both empty and whitespace-only text, and only non-blank text shows
               // the icon.
               if (!StringsKt.isBlank((CharSequence) text.getValue())) {
                  // The two branches use distinct replace-group keys, so Compose can tell which
                  // branch ran last and swap the content when the text flips between blank and
                  // non-blank.
                  composer.startReplaceGroup(677226799);
                  EmptyStateIconKt.EmptyStateIcon(ContentType.QUERY, null, null, null, 0.0F, 0.0F, null, composer, 6, 254);
                  composer.endReplaceGroup();
               } else {
                  // The group is left empty so that both branches still open and close one group.
                  composer.startReplaceGroup(677322899);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ResourceLabels labels = (ResourceLabels) capturedValue;
            ColumnScope column = (ColumnScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            column.getClass();
            if ((changed & 6) == 0) {
               // When changed & 6 is unset, bit 4 or 2 is filled in from composer.changed(column) before
               // the check below.
               changed |= composer.changed(column) ? 4 : 2;
            }

            // Example: changed 16 with an unchanged column becomes 16 | 2 = 18, and 18 & 0x13 is
            // 18, so skipping is allowed. A changed column sets bit 4 instead of bit 2, so the
            // masked value is 16, not 18, and the body runs.
            if (composer.shouldExecute((changed & 0x13) != 18 ? true : focused, changed & 1)) {
               float spacing = SpacingTokens.getSpacing(composer, 16);
               Modifier.Companion companion = Modifier.Companion;
               Modifier modifier = ModifiersKt.padSymmetricDefault(companion, spacing, 0.0F, 2);
               // The resolved label goes through StringUtils.replaceAll with a space and a
               // newline, then is upper-cased with Locale.ROOT so the case mapping does not depend
               // on the device locale.
               String label = StringUtils.replaceAll(StringResolver.resolve(composer, labels.labelRes), " ", "\n").toUpperCase(Locale.ROOT);
               label.getClass();
               StateFactory typographyLocal = LocalTypography.INSTANCE;
               // Typography is read from the composition local, so both texts follow the theme in
               // scope.
               TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelLarge;
               TextComposable.Text(label, modifier, LabelColors.DEFAULT, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, labelStyle,
                       composer, 384, 24960, 110584);
               // weight 1 with fill true gives the description all remaining column height, while
               // the label above keeps only its own size.
               Modifier weighted = column.weight(1.0F, ModifiersKt.padSymmetricDefault(companion, SpacingTokens.getSpacing(composer, 16), 0.0F, 2), true);
               String description = StringResolver.resolve(composer, labels.descriptionRes);
               TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
               TextComposable.Text(description, weighted, BodyColors.DEFAULT, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle,
                       composer, 0, 24960, 110584);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
       }
   }
}
