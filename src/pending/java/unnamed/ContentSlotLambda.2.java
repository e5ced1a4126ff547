/*
 * Wraps five captured values as a Compose content lambda. When the runtime invokes it with a
 * Composer and a change bitmask, it either renders ContentSlotViews.Content with those values or
 * skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
   public final boolean enabled;
   public final GestureCallback gestureCallback;
   public final ModifierSpec modifierSpec;
   public final TimelineFactory timelineFactory;
   public final boolean visible;

   public ContentSlotLambda(boolean enabled, boolean visible, GestureCallback gestureCallback, ModifierSpec modifierSpec, TimelineFactory timelineFactory) {
      this.enabled = enabled;
      this.visible = visible;
      this.gestureCallback = gestureCallback;
      this.modifierSpec = modifierSpec;
      this.timelineFactory = timelineFactory;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body runs unless the low two bits equal 2, meaning nothing changed and skipping is
      // allowed. Bit 0 is passed as the force flag.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Null and two zero floats fill the slots the captured fields don't cover. The trailing
         // ints are flag masks, passed as literals.
         ContentSlotViews.INSTANCE.Content(this.enabled, this.visible, this.gestureCallback, null, this.modifierSpec, this.timelineFactory, 0.0F, 0.0F, composer, 100663296, 200);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
