/*
 * Composable item body that renders one content category using the view model of the captured UI
 * state.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CategoryLambda implements Function3 {
    public final TrainingPlansUiState uiState;
    public final JalriliaContentCategory category;

    public CategoryLambda(TrainingPlansUiState uiState, JalriliaContentCategory category) {
        this.uiState = uiState;
        this.category = category;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeState item = (ComposeState) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // Throws NullPointerException on a null item before anything is drawn.
        item.getClass();
        // r gets bit 0 and whether the bits under 0x11 differ from 16; render runs when it returns
        // true, G when it returns false.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            CategoryContent.render(uiState.viewModel, this.category, null, null, 0.0F, 0.0F, null, composer, 0, 252);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
