package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.avatar.AvatarImageView;
import androidx.compose.runtime.MutableState;

// kind 0: avatar drawable; kind 1: current boolean value; otherwise: list size.
public final class AvatarSupplier implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * source must match kind: a Context for 0, a MutableState for 1, and a List otherwise.
     */
    public AvatarSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.source;
                int i = AvatarImageView.g;
                return ContextCompat.getDrawable(context, 2131232784);
            case 1:
                MutableState clickHandler = (MutableState) this.source;
                Boolean value = (Boolean) clickHandler.getValue();
                // A null value throws NullPointerException instead of being returned.
                value.getClass();
                return value;
            default:
                // The list size is returned boxed; an empty list gives 0.
                return Integer.valueOf(((List) this.source).size());
        }
    }
}
