/*
 * Zero-argument supplier whose kind picks the value: kind 0 builds a loaded conversation screen
 * state from a result, and any other kind returns i.g applied to the user's followed flag.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier2 implements Function0 {
  public final int kind;
    public final Object source;

    public LazyValueSupplier2(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionEvent.ConversationResult param = (ConnectionEvent.ConversationResult) this.source;
                // The result must be a Success holding a Conversation, or the casts throw
                // ClassCastException.
                return new ConversationScreenState.Loaded(
                        ((Conversation) ((Result2.Success) param.result).value)
                );
            default:
                return androidx.compose.runtime.i.g(((UserObject) this.source).isFollowed());
        }
    }

}
