/*
 * Composable content callback that shows the async state held in stateA through
 * showContentOrEmpty, with an inner ContentLambda built from all six captured values. The first
 * argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda5 implements Function3 {
    public final ValueHolder stateA;
    public final TrainingContentViewModel2 host;
    public final upe stateB;
    public final Navigator stateC;
    public final upe stateD;
    public final ValueHolder stateE;

    /**
     * Parameters are not in field order: the first ValueHolder becomes stateA and the second
     * stateE, while the first upe becomes stateB and the second stateD.
     */
    public DialogContentLambda5(TrainingContentViewModel2 trainingContentViewModel, Navigator navigator, upe mutableState, upe mutableState2, ValueHolder valueHolder, ValueHolder valueHolder2) {
        this.stateA = valueHolder;
        this.host = trainingContentViewModel;
        this.stateB = mutableState;
        this.stateC = navigator;
        this.stateD = mutableState2;
        this.stateE = valueHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer maeTransformer = (MaeTransformer) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        maeTransformer.getClass();
        // Runs the body when r, given bit 0 and whether bits 0x11 differ from 16, returns true;
        // otherwise it calls G.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            com.jalrilia.AsyncState defaultState = com.jalrilia.AsyncState.Default.INSTANCE;
            ValueHolder stateA = this.stateA;
            // stateA's value is read at this call and passed to the Default instance, together
            // with the ContentLambda remembered under key 632932162, which receives host,
            // navigator, stateB, stateD, stateE and stateA in that order.
            defaultState.showContentOrEmpty((com.jalrilia.AsyncState) stateA.getValue(), ComposeLambdas.rememberLambda(632932162, new ContentLambda(this.host, this.stateC, this.stateB, this.stateD, this.stateE, stateA), composer), composer, 432);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
