/*
 * Composable lambda for one cluster item. It draws a SportItem for the item's sport code and marks
 * it selected when the item's training id equals the stored index, so a null index selects
 * nothing.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectedIndexContent implements Function3 {
    public final Integer index;

    public SelectedIndexContent(Integer num) {
        this.index = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JalriliaClusterItem jalriliaClusterItem = (JalriliaClusterItem) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        jalriliaClusterItem.getClass();
        // When the caller passed no change bits for the item (bits 6 clear), they are computed
        // here: 4 if the item changed, 2 if not. changedInstance is used instead of changed when
        // bit 8 is set.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(jalriliaClusterItem) : composer.changedInstance(jalriliaClusterItem)) ? 4 : 2;
        }
        // The body runs whenever shouldExecute agrees. Otherwise skipToGroupEnd keeps the
        // previously drawn content.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            TrainingState trainingState = jalriliaClusterItem.getTrainingState();
            int i = trainingState.getSport().code;
            int i2 = trainingState.getId();
            Integer num = this.index;
            SportItemKt.SportItem(i, 0, composer, num != null && i2 == num.intValue());
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
