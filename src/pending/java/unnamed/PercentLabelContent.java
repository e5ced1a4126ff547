/*
 * Composable that lays out a full-width row, padded by 4, holding an optional icon and a
 * percentage label. The icon and a 4-wide spacer are drawn only when the received sample's speed
 * plus 0.2 reaches the spacing computed for 1. The label shows the captured percent followed by "
 * %". The row node is emitted directly through the composer's node calls, and its children are
 * emitted before endNode closes it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class PercentLabelContent implements Function3 {
   public final ControlType progressState;
   public final int percent;

   public PercentLabelContent(int percent, ControlType progressState) {
      this.progressState = progressState;
      this.percent = percent;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      SpeedSample sample = (SpeedSample) o;
      Composer composer = (Composer) o1;
      int flags = (Integer) o2;
      // If the caller left the sample's change state unknown, it is computed now and stored as 4
      // for changed or 2 for unchanged, which the skip check below reads.
      if ((flags & 6) == 0) {
         flags |= composer.changed(sample) ? 4 : 2;
      }
      int showIcon = 0;
      // The first argument is false only when the masked flags equal 18, that is, bits 2 and 16
      // set and bit 1 clear. If shouldExecute then declines, the whole group is skipped.
      if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
         // For a speed of 0.9 the left side is 1.1, so the icon shows whenever the spacing for 1
         // is at most 1.1.
         if (DpValues.compareValues(sample.getSpeed() + 0.2F, ComposeLayoutHelpers.calculateSpacing(1)) >= 0) {
            showIcon = 1;
         }
         Modifier.Companion modifier = Modifier.Companion;
         Modifier rowModifier = PaddingModifier.fillMaxWidth(ModifiersKt.padAll(modifier, 4.0F), 1.0F);
         Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 54);
         // The 64-bit key hash is folded to an int by XORing its high and low halves:
         // 0x0000000100000002 becomes 3.
         long keyHash = composer.getCompositeKeyHashCode();
         int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
         kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Emitting a node requires an applier. Without one, invalidApplier is called and the
         // method does not continue.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         // A node is created only while inserting; on recomposition the existing node is reused
         // through useNode.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         // The measure policy, composition locals, key hash and modifier are passed to the node
         // through the ComposeUiNode setters, with the DeactivatedNodeCheck step run between the
         // last two.
         ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(composer, keyHashInt, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
         // The two replace groups use different keys, so the composer can tell the icon branch
         // from the empty one across recompositions.
         if (showIcon != 0) {
            composer.startReplaceGroup(1384774092);
            int iconRes = progressState.iconRes;
            StateFactory colorsKey = ThemeKeys.LocalAppColors;
            // The icon uses the theme foreground, plus a second color built from the theme
            // background by Color2.withAlpha with 0.5. Both colors are read from LocalAppColors.
            IconComposables.icon(iconRes, 0.0F, ((Spacing) composer.consume(colorsKey)).foreground,
                  Color2.withAlpha(((Spacing) composer.consume(colorsKey)).background, 14, 0.5F), 0L, 24.0F, 0.0F, composer, 196656,
                  80);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(modifier, 4.0F), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1385212308);
            composer.endReplaceGroup();
         }
         Modifier textModifier = PaddingModifier.fillMaxSize(modifier, 1.0F);
         // For a percent of 42, the text reads "42 %", with a space before the sign.
         String text = ValueMerger.concat(percent, " %");
         long color = Color2.labelColor;
         TextStyle style = ((AppTypography) composer.consume(LocalTypography.local)).labelMedium;
         IntWrapper weight = IntWrapper.MEDIUM;
         TextComposable.text(text, textModifier, color, null, 0L, new FontStyle2(1), weight, null, 0L, null,
               TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, style, composer, 1573296, 0, 129944);
         // Closes the row node opened above, after the icon branch and the label have been emitted
         // into it.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
