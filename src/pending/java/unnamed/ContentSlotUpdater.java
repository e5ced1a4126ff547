/*
 * Function2 that reruns ContentSlotKt.ContentSlot with the captured state, content lambda and
 * flags each time it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotUpdater implements Function2 {
   public final ContentModel state;
   public final ComposableLambda content;
   public final int flags;

   public ContentSlotUpdater(ContentModel state, ComposableLambda content, int flags) {
      this.state = state;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // Bit 0 is set on the saved flags before updateChangedFlags. The second argument only needs
      // to be a non-null Integer.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ContentSlotKt.ContentSlot(this.state, this.content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
