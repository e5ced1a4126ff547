/*
 * Composable content that draws one action button per stored pair, labelled by resolving the
 * pair's integer string resource and wired to its click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Paired items content for action buttons.
 */
public final class PairedItemsContent implements Function3 {
    
    public final List<Pair<Integer, Function0<Unit>>> items;
    
    public PairedItemsContent(List<? extends Pair<Integer, ? extends Function0<Unit>>> items) {
        // The unchecked double cast only narrows the generic type; the field keeps the same list
        // reference.
        this.items = (List<Pair<Integer, Function0<Unit>>>) (List) items;
    }
    
    @Override
    public final Object invoke(Object type, Object screen, Object content) {
        Tagged tagged = (Tagged) type;
        Composer composer = (Composer) screen;
        int flags = ((Number) content).intValue();

        tagged.getClass();
        // Buttons are drawn unless the masked flags equal 16 while the composer is skipping, in
        // which case the whole group is skipped.
        if ((flags & 17) != 16 || !composer.getSkipping()) {
            for (Pair<Integer, Function0<Unit>> item : this.items) {
                int intValue = ((Number) item.getFirst()).intValue();
                Function0<Unit> action = item.getSecond();
                // A list of two pairs yields two buttons, in list order.
                ActionButtonsKt.actionButton(StringResolver.resolve(composer, intValue), action, null, null, false, null, null, 0, composer, 0, 2044);
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
