package unnamed;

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
      // Content is emitted only when composer.r returns true; otherwise composer.G() runs.
      if(composer.r(changed & 1, (changed & 3) != 2)) {
         // Full-width box with 16 horizontal padding, 200 tall, a themed background and 8 rounded
         // corners.
         Modifier sized = PaddingModifier.height(PaddingModifier.fillFraction(ModifiersKt.padSymmetricDefault(Modifier.Companion.instance, 16.0F, 0.0F, 2), 1.0F), 200.0F);
         TextStyleProvider colors = (TextStyleProvider)composer.O(ThemeKeys.LocalAppColors);
         Modifier modifier = Backgrounds.background(sized, colors.backgroundColor, DpConverter.roundedCornerShape(8.0F));
         MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment2.Presets.standard, false);
         long compositeKey = composer.n();
         // Folds the 64-bit key into an int by XORing its two halves. For example, 0x100000002
         // gives 3.
         int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
         CompositionLocalMap localValues = composer.p();
         Modifier resolved = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.companion.getClass();
         DefaultNodeFactory factory = ComposeUiNode.Companion.nodeComposer;
         // Without an applier this fails before any node is started.
         if(composer.l() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.C();
         if(composer.g()) {
            composer.F(factory);
         } else {
            composer.q();
         }

         ComposerSetters.update(composer, measurePolicy, ComposeUiNode.Companion.densityAction);
         ComposerSetters.update(composer, localValues, ComposeUiNode.Companion.layoutDirectionAction);
         ComposerSetters.updateInt(composer, keyHash, ComposeUiNode.Companion.indexAction);
         ComposerSetters.applyCheck(composer, ComposeUiNode.Companion.applyCheckAction);
         ComposerSetters.update(composer, resolved, ComposeUiNode.Companion.viewConfigurationAction);
         // The animation is the only child of this node.
         LottieRawAnimationHolder.RawLottieAnimation(2131951832, null, false, false, composer, 0, 14);
         composer.t();
      } else {
         composer.G();
      }

      return Unit.INSTANCE;
   }
}
