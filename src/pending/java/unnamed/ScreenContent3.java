/*
 * Composable lambda that emits a single layout node by hand. The node spans the full width with
 * padding arguments 16 and 0, is 200 high and has a rounded background taken from the theme
 * colors. Inside it plays a raw animation resource. The node is opened with startReusableNode,
 * configured through ComposerSetters, filled, and closed with endNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScreenContent3 implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // Content is emitted only when composer.r returns true; otherwise composer.skipToGroupEnd() runs.
      if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Builds the modifier from the inside out: padding with arguments 16 and 0, then fill
         // fraction 1.0, then height 200.
         Modifier sized = PaddingModifier.height(PaddingModifier.fillFraction(ModifiersKt.padSymmetricDefault(Modifier.Companion, 16.0F, 0.0F, 2), 1.0F), 200.0F);
         TextStyleProvider colors = (TextStyleProvider)composer.consume(ThemeKeys.LocalAppColors);
         // The background color comes from LocalAppColors, and the shape has corner radius 8.
         Modifier modifier = Backgrounds.background(sized, colors.backgroundColor, DpConverter.roundedCornerShape(8.0F));
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Presets.standard, false);
         long compositeKey = composer.getCompositeKeyHashCode();
         // Folds the 64-bit key into an int by XOR-ing its halves; for example, 0x0000000100000002
         // becomes 1 ^ 2 = 3.
         int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
         CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
         Modifier resolved = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Without an applier, invalidApplier runs and the throw ends composition before any node
         // is created.
         if(composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         // Must be paired with the endNode call below; each exit between the two must keep that
         // pairing.
         composer.startReusableNode();
         // During insertion a new node is built from the factory; on recomposition the existing
         // node is reused.
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Sets the measure policy, the resolved locals and the key hash, then runs the reconcile
         // check, and applies the modifier last.
         ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer, resolved, ComposeUiNode.Companion.getSetModifier());
         LottieRawAnimationHolder.RawLottieAnimation(2131951832, null, false, false, composer, 0, 14);
         // Closes the node opened by startReusableNode.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
