/*
 * Compose lambda that shows the training state's label through StateText. It attaches a modifier
 * built from the state holder's current value and a resolved string resource. It then hands a
 * StateResetLambda over the same holder to SideEffectRunner.launch, with Unit as the key.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class TrainingStateContent implements Function3 {
    public final TrainingState trainingState;
    public final MutableValueState stateFlow;

    public TrainingStateContent(TrainingState trainingState, MutableValueState stateFlow) {
        this.trainingState = trainingState;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        MaeTransformer innerPadding = (MaeTransformer) o;
        Composer lazyRow = (Composer) o1;
        int skipping = (Integer) o2;
        if (lazyRow.r(skipping & 1, (skipping & 0x11) != 16)) {
            MutableValueState stateFlow2 = this.stateFlow;
            // The holder's value is read once here, so this composition uses a single snapshot of
            // it for the modifier.
            FilterResult trainingState2 = (FilterResult) stateFlow2.getValue();
            Modifier modifier = CommentMapper.attach(Modifier.Companion, trainingState2);

            StateText.show(
                    this.trainingState.label, null, null,
                    StringResolver.resolve(lazyRow, 2132020350), 0.0F, 0.0F, modifier, lazyRow, 0, 118
            );

            Unit unit = Unit.INSTANCE;
            Object effect = lazyRow.y();
            // A new StateResetLambda is built only when the fetched object equals
            // Composer.Companion.a; otherwise the fetched object is passed to launch as the
            // effect.
            if (effect == Composer.Companion.a) {
                effect = new StateResetLambda(stateFlow2, null);
                lazyRow.s(effect);
            }

            SideEffectRunner.launch(lazyRow, unit, (Function2) effect);
        } else {
            lazyRow.G();
        }
        return Unit.INSTANCE;
    }
}
