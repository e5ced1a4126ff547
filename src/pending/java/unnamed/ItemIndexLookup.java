/*
 * Function whose behaviour is chosen by kind: kind 0 finds the index of a key among a scrollable
 * provider's items, and any other kind reports an animation's current value and velocity to a
 * stored two-argument function. The data field holds the node or the function matching that kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ItemIndexLookup implements Function1 {
    public final int kind;
    public final Object data;

    public ItemIndexLookup(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                {
                    // The provider is fetched again on every call, so the search sees the current
                    // items.
                    ScrollItemProvider provider = ((ScrollableSemanticsNode) data).contentProvider.invoke();
                    int count = provider.itemCount();
                    int i = 0;
                    while (true) {
                        if (i < count) {
                            // Keys are compared with equals from index 0 upward, so the first
                            // match wins; a null key from the provider throws.
                            if (!provider.getKey(i).equals(obj)) {
                                i++;
                                continue;
                            }
                        } else {
                            // No match gives -1; with 3 items and none equal the loop ends at i =
                            // 3 and returns -1, and an empty provider returns -1 at once.
                            i = -1;
                        }
                        return i;
                    }
                }
            default:
                {
                    Function2 function = (Function2) data;
                    AnimationScope animationScope = (AnimationScope) obj;
                    // The velocity vector is converted to a float before the call.
                    function.invoke(((MutableState) animationScope.valueState).getValue(),
                            ComposerSetters.floatConverter.convertFromVector.invoke(animationScope.velocityVector));
                    return Unit.INSTANCE;
                }
        }
    }
}
