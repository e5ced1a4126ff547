/*
 * Function6 content lambda for a list section that forwards its scope and emitter, along with the
 * captured enabled and checked values, to EquipmentListSection.section.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class ToggleContent implements Function6 {
   public final boolean checked;
   public final boolean enabled;

   public ToggleContent(boolean enabled, boolean checked) {
      this.enabled = enabled;
      this.checked = checked;
   }

   @Override
   public final Object invoke(Object indexArg, Object scopeArg, Object emitterArg, Object variantArg, Object composerArg, Object changedArg) {
      ((Integer)indexArg).getClass();
      SectionScope scope = (SectionScope)scopeArg;
      FlowEmitter emitter = (FlowEmitter)emitterArg;
      ConnexionVariant variant = (ConnexionVariant)variantArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      emitter.getClass();
      variant.getClass();
      int dirty;
      // The scope slot (48) and the emitter slot (384) are filled from the composer only when the
      // caller left them at zero. Bits 64 and 512 choose between composer.z and composer.M for
      // each.
      if ((changed & 48) == 0) {
         dirty = (((changed & 64) == 0 ? composer.M(scope) : composer.z(scope)) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 384) == 0) {
         dirty |= ((changed & 512) == 0 ? composer.M(emitter) : composer.z(emitter)) ? 256 : 128;
      }

      // The second argument compares dirty masked by 8337 with 8336 = 8192 + 128 + 16. Bit 8192
      // comes only from the caller's changed, so scope 16, emitter 128 and caller bit 8192, with
      // bit 1 clear, give false.
      if (composer.r(dirty & 1, (dirty & 8337) != 8336)) {
         boolean enabled = this.enabled;
         boolean checked = this.checked;
         // section receives enabled && !checked, so enabled true with checked true passes false.
         // dirty & 1008 forwards only the scope and emitter slots.
         EquipmentListSection.section(enabled && !checked, scope, emitter, checked, composer, dirty & 1008);
      } else {
         composer.G();
      }

      return Unit.INSTANCE;
   }
}
