/*
 * Captures every argument of one IndexedItem call so the composition can run it again; invoke
 * receives only the Composer and takes everything else from the fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes IndexedItem with its captured arguments.
 */
public final class ComposeRenderLambda4 implements Function2 {
   public final Modifier model;
   public final int index;
   /**
    * Boxed, so it may be null; it is passed on without a check.
    */
   public final Integer limit;
   public final boolean visible;
   public final boolean selected;
   public final Function1 onClick;
   /**
    * Kept as given; because the field is final, each replay starts from the same mask.
    */
   public final int flags;
   public final int changed;

   public ComposeRenderLambda4(Modifier model, int index, Integer limit, boolean visible, boolean selected, Function1 onClick, int flags, int changed) {
      this.model = model;
      this.index = index;
      this.limit = limit;
      this.visible = visible;
      this.selected = selected;
      this.onClick = onClick;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The Integer in the second argument is only null-checked and never read.
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // Bit 0 is forced on before updating, so the call carries flags | 1; changed passes through
      // unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      int changed = this.changed;
      // The arguments keep the constructor's order, with the composer inserted between onClick and
      // the two masks.
      IndexedItemKt.IndexedItem(this.model, this.index, this.limit, this.visible, this.selected, this.onClick, composer, updatedFlags, changed);
      return Unit.INSTANCE;
   }
}
