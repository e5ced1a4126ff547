/*
 * Casts its argument to MessagesDividerState and returns that same object; any other type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.messagesdivider.MessagesDividerView;

public final class MessagesDividerStateMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      MessagesDividerState state = (MessagesDividerState) value;
      int dividerConstant = MessagesDividerView.f;
      return state;
   }
}
