/*
 * A Function1 whose behavior is chosen by the mode given at construction. Mode 0 folds the scales
 * of a chart's items into one double, and mode 1 takes a list and returns Unit. Any other mode
 * points a navigation state at the nickname-validation destination and marks it navigating.
 */
package unnamed;

import com.dalnoren.sdk.ui.OctopusDestination;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OctopusActionInvoker implements Function1 {
    public final int mode;

    public OctopusActionInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0:
                ChartData content = (ChartData) p0;
                // getClass() here only forces a NullPointerException when the argument is null.
                content.getClass();
                Iterator<ChartEntry> parent = content.items.iterator();
                Double container = null;

                while (parent.hasNext()) {
                    double scale = parent.next().getScale();
                    if (container != null) {
                        // The first item's scale is used as is, and each later one is combined
                        // with the running value: three items give combine(combine(s1, s2), s3).
                        scale = ScaleMath.combine(container, scale);
                    }
                    container = scale;
                }

                // With no items the result is 1.0.
                return (container != null) ? container.doubleValue() : 1.0;

            case 1:
                List records = (List) p0;
                records.getClass();
                return Unit.INSTANCE;

            default:
                NavigationState2 state = (NavigationState2) p0;
                state.getClass();
                state.destination = OctopusDestination.ValidateNickname.INSTANCE;
                state.navigating = false;
                state.setTargetId(-1);
                RouteBuilder builder = new RouteBuilder();
                builder.enabled = true;
                Unit unit = Unit.INSTANCE;
                // navigating is cleared first and set back to true after the route builder is
                // made; popped takes the builder's popUpTo.
                state.navigating = true;
                state.popped = builder.popUpTo;
                return Unit.INSTANCE;
        }
    }
}
