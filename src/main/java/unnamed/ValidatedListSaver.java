/*
 * Wraps another list saver and checks its output before handing it to Compose state saving. Each
 * non-null item must pass the scope's canBeSaved check, and the method otherwise fails with
 * IllegalArgumentException naming the index. A non-empty result is returned as a new ArrayList,
 * and an empty one is returned as null.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ValidatedListSaver implements Function2 {
    public final Function2 $scopedListSaver;

    public ValidatedListSaver(Function2 scopedListSaver) {
        this.$scopedListSaver = scopedListSaver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object value) {
        SaverScope saveableScope = (SaverScope) scopeArg;
        List list = (List) this.$scopedListSaver.invoke(saveableScope, value);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            // Null items are allowed through; only non-null items that the scope rejects cause a
            // failure, for example "item at index 2 can't be saved: …".
            if (item != null && !saveableScope.canBeSaved(item)) {
                throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
            }
        }
        // An empty list becomes null, and a non-empty list is copied into an ArrayList rather than
        // returned as the inner saver gave it.
        if (!list.isEmpty()) {
            return new ArrayList(list);
        }
        return null;
    }
}
