/*
 * Composable body for an IndexedGroup. It renders the group's index through indexContent and then
 * its items through itemsContent, in the same composer with zero changed flags. Before deciding to
 * run or skip, it fills in its own change bits for the group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ColumnContentComposable
implements Function3 {
    public final Function3 indexContent;
    public final ComposableLambda itemsContent;

    public ColumnContentComposable(Function3 function3, ComposableLambda composableContent4) {
        this.indexContent = function3;
        this.itemsContent = composableContent4;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        IndexedGroup group = (IndexedGroup)object;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object2;
        int intValue = (Integer)object3;
        Integer zero = 0;
        group.getClass();
        // If the caller left the group's bits (mask 6) unset, they become 4 when the composer
        // reports the group changed and 2 when not. Bit 8 chooses which of two composer checks is
        // used.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(group) : composer.z(group)) ? 4 : 2;
        }
        // The composer receives bit 0 and whether the 0x13-masked flags differ from 18; a false
        // result takes the skip branch.
        if (composer.r(intValue & 1, (intValue & 0x13) != 18)) {
            Integer index = group.index;
            // The index is rendered before the items, so its content is emitted first within the
            // group.
            this.indexContent.invoke(index, composer, zero);
            List items = group.items;
            this.itemsContent.invoke(items, composer, zero);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
