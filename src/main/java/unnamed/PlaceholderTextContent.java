/*
 * A column-scoped composable body that shows the fixed text "No" unless the composer lets it skip
 * the group.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaceholderTextContent implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Calling getClass on the scope makes a null scope fail at once, before anything is
        // composed.
        columnScope.getClass();
        // When the changed bits masked by 17 equal 16 and the composer agrees, the whole group is
        // skipped and no text is emitted.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Only the string is given here, and every other argument is passed as the placeholder
            // value the callee expects.
            TextComposable.text("No", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
