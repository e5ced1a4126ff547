/*
 * One function whose behavior depends on kind. Kind 0 returns Unit, and kind 1 returns the
 * argument's identity hash code. Kind 2 returns the argument unchanged after a cast. Any other
 * kind passes a UiModifier to ShadowBuilder.apply with 2.0, Color2.SHADOW and 8 converted by
 * DpConverter.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
   public final int kind;

   public SwitchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            UserObject user = (UserObject) o;
            return System.identityHashCode(user);
         case 2:
            zendesk.ui.android.conversation.quickreply.a reply = (zendesk.ui.android.conversation.quickreply.a) o;
            return reply;
         default:
            UiModifier modifier = (UiModifier) o;
            return ShadowBuilder.apply(modifier, 2.0F, Color2.SHADOW, DpConverter.convert(8.0F));
      }
   }
}
