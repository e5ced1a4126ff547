/*
 * No-argument lambda that picks its action by kind. Kind 0 pairs an animatable's current value
 * with its state value, and kind 1 sets a boolean state to false. Kind 2 tests a deep link's uri
 * against DeepLink.PATTERN and returns false when the uri is null. Any other kind delegates to
 * Post.Poll.a.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ZeroArgDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Pair(((Animatable3) target).current(), ((Animatable3) target).state.getValue());
            case 1:
                ((upe) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                String str = ((DeepLink) target).uri;
                return str != null && DeepLink.PATTERN.matches(str);
            default:
                return Post.Poll.a((Post.Poll) target);
        }
    }
}
