/*
 * Stores the arguments for one of two composable calls and replays them with the composer that
 * invoke receives. Each constructor fixes the mode and fills the shared fields. Because first and
 * second are typed Object and cast back inside invoke, their runtime types must match the
 * constructor that set the mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas share this class, selected by mode. Mode 0 renders AreaList and mode 1 renders
 * ProgressOverlay.
 */
public final class DualModeComposableLambda implements Function2 {

    public final int mode;
    public final String text;
    public final Object first;
    public final Object second;

    public final int changedFlags;

    /**
     * Sets mode 0, with the list in first and the training data in second, as the mode 0 casts
     * expect.
     */
    public DualModeComposableLambda(String text, List $unreadEmails, TrainingData2 trainingData, int i) {
        this.mode = 0;
        this.text = text;
        this.first = $unreadEmails;
        this.second = trainingData;
        this.changedFlags = i;
    }

    /**
     * Sets mode 1, with the state in first and the modifier in second; i is kept in changedFlags
     * and later passed to ProgressOverlay as an ordinary argument.
     */
    public DualModeComposableLambda(ContextHolder4 state, String text, mae modifier, int i, int x) {
        this.mode = 1;
        this.first = state;
        this.text = text;
        this.second = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // With changedFlags 6, the OR gives 7, so AreaList receives updateChangedFlags(7);
                // a value that already has bit 0 set is passed through unchanged.
                List $unreadEmails = (List)this.first;
                TrainingData2 trainingData = (TrainingData2)this.second;
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // Mode 0 sets bit 0 of the captured changed flags.
                WorkoutScreens.AreaList(this.text, $unreadEmails, trainingData, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Every mode other than 0 lands here, and only the second constructor sets a different
            // mode.
            default:
                ContextHolder4 state = (ContextHolder4)this.first;
                mae modifier = (mae)this.second;
                Composer composer2 = (Composer)obj;
                ((Number)obj2).intValue();
                // Mode 1 passes the captured int as an ordinary argument, and its changed flags
                // always come from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressOverlayKt.ProgressOverlay(state, this.text, modifier, this.changedFlags, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
