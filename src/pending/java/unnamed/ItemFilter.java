/*
 * A single function class whose kind, fixed at construction, picks one of three jobs on the
 * captured object: releasing measure results, testing a key by identity, or building a post's key
 * string.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemFilter implements Function1 {
    public final int kind;
    public final Object captured;

    public ItemFilter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChildList childList = (ChildList) this.captured;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                Object[] objArr = childList.items;
                int i = childList.count;
                // Only the first count slots are live, and slots past count in items are left
                // untouched.
                for (int i2 = 0; i2 < i; i2++) {
                    ((MeasureResult) objArr[i2]).release();
                }
                return Unit.INSTANCE;
            case 1:
                TargetKey target = (TargetKey) this.captured;
                // This is a reference comparison, so an equal but distinct key object does not
                // match.
                return ((KeyedItem) obj).key == target;
            default:
                String str = (String) this.captured;
                Post post = (Post) obj;
                post.getClass();
                // For example, prefix "feed" and post id "42" give "feed_42".
                return StringConcatKt.concatThree(str, "_", post.getId());
        }
    }
}
