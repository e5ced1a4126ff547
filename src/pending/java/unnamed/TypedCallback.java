/*
 * One callback class serves two uses, chosen by kind. Kind 0 passes a poll draft to
 * CreatePostViewModel.updatePoll, and any other kind stores a non-null InAppProduct into a
 * MutableState.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public TypedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((CreatePostViewModel) obj2).updatePoll((Post.Draft.Poll) obj);
                return Unit.INSTANCE;
            default:
                // The target and argument are cast according to kind, so a mismatched pair fails
                // with a ClassCastException.
                MutableState mutableState = (MutableState) obj2;
                InAppProduct inAppProduct = (InAppProduct) obj;
                inAppProduct.getClass();
                mutableState.setValue(inAppProduct);
                return Unit.INSTANCE;
        }
    }
}
