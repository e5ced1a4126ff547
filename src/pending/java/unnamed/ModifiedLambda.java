/*
 * Compose function that calls ComposeIconsKt.ProfileIcon again with the modifier, fraction and
 * flags it was built with. invoke casts its first argument to the Composer and reads its second as
 * an Integer without using it. It then sets bit 1 in the stored changed bits, passes them through
 * updateChangedFlags, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedLambda implements Function2 {
   public final Modifier modifier;
   public final float fraction;
   public final int changedBits;
   public final int flags;

   public ModifiedLambda(Modifier modifier, float fraction, int changedBits, int flags) {
      this.modifier = modifier;
      this.fraction = fraction;
      this.changedBits = changedBits;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      Composer composer = (Composer)a;
      ((Integer)b).intValue();
      // The stored bits are combined with 1 before conversion, so the low bit is always set in
      // what ProfileIcon receives.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      ComposeIconsKt.ProfileIcon(this.modifier, this.fraction, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
