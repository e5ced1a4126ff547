/*
 * Composable that shows number as text inside a padded, transformed column, with the transform
 * built from flag. It computes dirty bits from changed and the arguments. It then either builds
 * the layout node and its text through the composer or calls G(). Finally it hands a
 * NumberBadgeRestarter carrying the same arguments to the scope returned by b0().
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class NumberBadgeKt {
   public static final void NumberBadge(final int number, final int changed, Modifier modifier, Composer composer, final boolean flag) {
      ComposerImpl restartComposer = composer.j(2092786345);
      int dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
      // With changed = 0 and every comparison giving the smaller constant, dirty2 = 2 | 16 | 128 =
      // 146. When changed already has bits in 0x30, flag is not compared.
      int dirty2 = ((changed & 0x30) == 0 ? dirty | (restartComposer.b(flag) ? 32 : 16) : dirty) | (restartComposer.e(number) ? 256 : 128);

      // 0x93 keeps the bits 1, 2, 16 and 128. The body runs unless they equal exactly 146, as in
      // the example above.
      if (restartComposer.r(dirty2 & 1, (dirty2 & 0x93) != 146)) {
         Modifier padded = PaddingModifier.padding(modifier, 11.5F);
         // 0x70 masks the flag term. It equals 32 only when b(flag) contributed 32 and changed
         // adds no other bits there.
         boolean flagChanged = (dirty2 & 0x70) == 32;

         Object transform = restartComposer.y();
         // A stored transform is reused unless flagChanged is true or the slot holds
         // Composer.a_2.a.
         if (flagChanged || transform == Composer.a_2.a) {
            transform = new BadgeTransform(flag);
            restartComposer.s(transform);
         }

         Modifier transformed = ScaleUtils.transformModifier(padded, (Function1) transform);
         MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment2.AlignmentCompanion.defaultAlignment, false);
         long keyHash = restartComposer.T;
         // Folds the 64-bit key into an int: 0x100000002 gives 1 ^ 2 = 3.
         int keyHashCode = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap locals = restartComposer.U();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, transformed);
         NodeApplier2 nodeFactory = NodeApplier.Setters.nodeComposer;
         if (restartComposer.a_4 == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.C();
         if (restartComposer.S) {
            restartComposer.F(nodeFactory);
         } else {
            restartComposer.q();
         }

         ComposerSetters.set(restartComposer, measurePolicy, NodeApplier.Setters.densityAction);
         ComposerSetters.set(restartComposer, locals, NodeApplier.Setters.layoutDirectionAction);
         ComposerSetters.setInt(restartComposer, keyHashCode, NodeApplier.Setters.indexAction);
         ComposerSetters.apply(restartComposer, NodeApplier.Setters.applyCheckAction);
         ComposerSetters.set(restartComposer, materialized, NodeApplier.Setters.viewConfigurationAction);
         // The number is shown in decimal, so -7 appears as "-7", with font size and line height
         // both set to 11.
         String text = String.valueOf(number);
         TextStyle style = ((Typography) restartComposer.O(LocalTypography.local)).bodyLarge;
         long fontSize = TextUnitOps.fromInt(11);
         long lineHeight = TextUnitOps.fromInt(11);
         TextComposable.text(text, null, Color2.textColor, null, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 1, 0, null, style, restartComposer, 24960, 24624, 112618);
         restartComposer.Z(true);
      } else {
         restartComposer.G();
      }

      androidx.compose.runtime.f scope = restartComposer.b0();
      if (scope != null) {
         scope.d = new NumberBadgeRestarter(modifier, flag, number, changed);
      }

   }
}
