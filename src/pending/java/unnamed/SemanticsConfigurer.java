/*
 * Semantics block that optionally sets role 0. It installs an accessibility action whose callback
 * is a SourceCallback over the stored source, then sets the label.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SemanticsConfigurer implements Function1 {
   public final boolean enabled;
   public final String label;
   public final Cancelable2 source;

   public SemanticsConfigurer(boolean enabled, String label, Cancelable2 source) {
      this.enabled = enabled;
      this.label = label;
      this.source = source;
   }

   @Override
   public final Object invoke(Object receiverArg) {
      SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverArg;
      if(this.enabled) {
         // The role is set only when enabled; otherwise the node keeps whatever role it already
         // has.
         ActionDispatcher5.setRole(receiver, 0);
      }

      SourceCallback callback = new SourceCallback(this.source, 1);
      KProperty[] properties = ActionDispatcher5.properties;
      // The action is created with a null label and the callback built above.
      receiver.set(SemanticsKeys.action, new AccessibilityAction(null, callback));
      ActionDispatcher5.setLabel(receiver, this.label);
      return Unit.INSTANCE;
   }
}
