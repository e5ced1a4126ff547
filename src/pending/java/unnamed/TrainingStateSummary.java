/*
 * Fills a DialogBuilder's description with the search text that the stored TrainingState builds
 * from five captured labels.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateSummary implements Function1 {

    public final TrainingState state;
    public final String primaryLabel;
    public final String unitLabel;
    public final String valueLabel;
    public final String leftLabel;
    public final String rightLabel;

    public TrainingStateSummary(TrainingState state, String primaryLabel, String unitLabel, String valueLabel, String leftLabel, String rightLabel) {
        this.state = state;
        this.primaryLabel = primaryLabel;
        this.unitLabel = unitLabel;
        this.valueLabel = valueLabel;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    /**
     * A null builder fails at getClass() before the description is set.
     */
    @Override
    public final Object invoke(Object obj) {
        DialogBuilder dialogBuilder = (DialogBuilder) obj;
        dialogBuilder.getClass();
        String str = this.unitLabel;
        String str2 = this.valueLabel;
        String str3 = this.leftLabel;
        String str4 = this.rightLabel;
        TrainingState trainingState = this.state;
        // Labels go to buildSearchText in the order primary, unit, value, left, right; swapping
        // constructor arguments changes the text without any error.
        DialogHelperKt.setDescription(dialogBuilder, trainingState.buildSearchText(this.primaryLabel, str, str2, str3, str4));
        return Unit.INSTANCE;
    }
}
