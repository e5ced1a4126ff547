/*
 * Content lambda that shows a LabeledSection whose label depends on the sport held in sportState,
 * with a nested lambda that also reads that state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SportLabelLambda implements Function3 {
    public final CommunityViewModel sportLabels;
    public final ValueState sportState;

    public SportLabelLambda(final CommunityViewModel sportLabels, final ValueState sportState) {
        this.sportLabels = sportLabels;
        this.sportState = sportState;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LabelScope labelScope = (LabelScope)o;
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o2;
        final int intValue = (int)o3;
        labelScope.getClass();
        // r gets the low bit and whether bits 0x11 differ from 0x10; the section is rendered only
        // when it returns true, otherwise G is called.
        final boolean shouldExecute = composer.r(intValue & 0x1, (intValue & 0x11) != 0x10);
        final ValueState sportState = this.sportState;
        if (shouldExecute) {
            // Ordinal 0 and any ordinal above 2 use defaultSportLabel, 1 uses secondSportLabel and
            // 2 uses thirdSportLabel; e.g. ordinal 3 falls back to the default.
            final int ordinal = ((JalriliaSport)sportState.getValue()).ordinal();
            LabeledSection.render(ordinal != 0
                    ? ordinal != 1
                            ? ordinal != 2 ? this.sportLabels.defaultSportLabel() : this.sportLabels.thirdSportLabel()
                            : this.sportLabels.secondSportLabel()
                    : this.sportLabels.defaultSportLabel(),
                    null, null, null, "", null, ComposableLambdaKt.rememberComposableLambda(-90643195, true, new SportLabelContent(sportState), composer, 54), composer, 1597440, 46);
        }
        else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
