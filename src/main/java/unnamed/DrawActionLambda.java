/*
 * Semantics block that fills a Compose SemanticsPropertyReceiver in one of two ways, chosen by
 * mode. Mode 0 sets the custom actions from an ArrayList source, and any other mode sets
 * progress-bar info from a FloatProducer source.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DrawActionLambda implements Function1
{
    public final int mode;
    public final Object source;

    public DrawActionLambda(final Object source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        SemanticsPropertyReceiver actionEvent = (SemanticsPropertyReceiver) o;
        int n = this.mode;
        Object obj = this.source;
        switch (n) {
            case 0:
                ArrayList list = (ArrayList)obj;
                // getClass only forces a NullPointerException when the receiver is null.
                actionEvent.getClass();
                SemanticsPropertiesKt.setCustomActions(actionEvent, list);
                return Unit.INSTANCE;
            default:
                FloatProducer f = (FloatProducer)obj;
                // Progress info is set only for values above zero, with range 0 to 1 and 0 steps:
                // a value of 0.5 reports 0.5, and a value of 0 sets nothing.
                if (f.invoke() > 0.0f)
                {
                    SemanticsPropertiesKt.setProgressBarRangeInfo(actionEvent,
                            new ProgressBarRangeInfo(f.invoke(), RangesKt.rangeTo(0f, 1f), 0));
                }

                return Unit.INSTANCE;
        }
    }
}
