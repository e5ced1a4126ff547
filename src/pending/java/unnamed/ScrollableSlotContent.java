/*
 * Composable content lambda that lays out a ScrollableSlot for the captured context holder, view
 * model and index. It passes in a remembered BooleanStateAction tied to the captured MutableState
 * as the slot's callback, plus a modifier built by i5l.d from Modifier.Companion and 1.0f.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScrollableSlotContent implements Function3 {
    public final ContextHolder4 contextHolder;
    public final MediaViewModel viewModel;
    public final int index;
    public final MutableState<Boolean> state;

    public ScrollableSlotContent(ContextHolder4 contextHolder, MediaViewModel viewModel, int index, MutableState<Boolean> state) {
        this.contextHolder = contextHolder;
        this.viewModel = viewModel;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ButtonColors3 ActionButtonContent = (ButtonColors3) scope;
        Composer AnimatedVisibility = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        ActionButtonContent.getClass();
        // Example: changed 16 gives 16 & 17 = 16, so the body is skipped when getSkipping is true;
        // changed 17 or 0 always runs it.
        if ((intValue & 17) == 16 && AnimatedVisibility.getSkipping()) {
            AnimatedVisibility.skipToGroupEnd();
        } else {
            Modifier Spacer = i5l.d(Modifier.Companion, 1.0f);
            AnimatedVisibility.startReplaceGroup(-741504032);
            Object rememberedValue = AnimatedVisibility.rememberedValue();
            // The action is created only while the remembered slot is empty, on first composition;
            // later runs reuse the stored instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BooleanStateAction(this.state, 0);
                AnimatedVisibility.updateRememberedValue(rememberedValue);
            }
            AnimatedVisibility.endReplaceGroup();
            ScrollableSlotKt.ScrollableSlot(this.contextHolder, this.viewModel, (Function0) rememberedValue, Spacer, this.index, AnimatedVisibility, 3456);
        }
        return Unit.INSTANCE;
    }
}
