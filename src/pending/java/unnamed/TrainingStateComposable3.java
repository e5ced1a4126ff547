/*
 * Composable content lambda that draws a training card for the captured TrainingState in the
 * standard palette, passing a remembered TrainingStateSink as the card's callback, and skips its
 * body when Compose reports nothing to do.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TrainingStateComposable3 implements Function3 {
    public final TrainingState trainingState;
    public final IntValueState mutableState;
    public final StateHolder callback;


    public TrainingStateComposable3(TrainingState trainingState, IntValueState intValueState, StateHolder stateHolder) {
        this.trainingState = trainingState;
        this.mutableState = intValueState;
        this.callback = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeState composeState = (ComposeState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeState.getClass();
        // 17 masks bits 4 and 0: the first argument is false only when bit 4 is set and bit 0
        // clear, so 16 gives false while 17 or 0 give true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Palette palette = Palette.STANDARD;
            IntValueState mutableState = this.mutableState;
            boolean changed = composer.changed(mutableState);
            StateHolder callback = this.callback;
            // The non-short-circuit | runs both changed() calls on every pass, so each input's
            // stored value is refreshed even when the first already differs.
            boolean anyChanged = changed | composer.changed(callback);
            Object rememberedValue = composer.rememberedValue();
            // The sink is rebuilt only on the first pass or when an input changed, so drawCard
            // otherwise gets the same Function1 instance.
            if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TrainingStateSink(mutableState, callback);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function = (Function1) rememberedValue;
            TrainingCardViews.drawCard(null, palette, trainingState, 0, false, false, 0L, 0L, 0L, function, composer, 25136, 0, 1001);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
