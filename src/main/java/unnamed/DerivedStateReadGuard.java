/*
 * Runs on each object read during a derived state calculation. A read of the root state itself is
 * rejected. A read of an AnimationValue records, in the shared map, the smallest value of
 * scope.element minus offset seen for that object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DerivedStateReadGuard implements Function1 {
    public final androidx.compose.runtime.DerivedState root;
    public final MutableIntHolder scope;
    public final androidx.collection.MutableObjectIntMap states;
    public final int offset;

    public DerivedStateReadGuard(androidx.compose.runtime.DerivedState root, MutableIntHolder scope, androidx.collection.MutableObjectIntMap states, int offset) {
        this.root = root;
        this.scope = scope;
        this.states = states;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj != root) {
            if (obj instanceof AnimationValue) {
                int i = scope.element - offset;
                androidx.collection.MutableObjectIntMap levels = states;
                int index = levels.findKeyIndex(obj);
                // A missing key counts as Integer.MAX_VALUE, so the first read stores i. Later
                // reads keep the minimum: with offset 2, reads at element 5 and then 7 store 3 and
                // then keep 3.
                levels.set(obj, Math.min(i, index >= 0 ? levels.values[index] : Integer.MAX_VALUE));
            }
            return Unit.INSTANCE;
        }
        // Reading the root from inside its own calculation would be a cycle, so this fails with a
        // fixed message.
        CoroutineErrors.fail("A derived state calculation cannot read itself");
        return null;
    }
}
