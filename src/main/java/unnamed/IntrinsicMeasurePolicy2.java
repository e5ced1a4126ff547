/*
 * Declares a measurement contract on top of ContentSpecHolder: one measure call for a single
 * Measurable with a long argument that returns a MeasureResult, plus four intrinsic-size queries
 * that each take a scope, a ValueProvider5 and an int and answer with an int size.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface IntrinsicMeasurePolicy2 extends ContentSpecHolder {
    int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, ValueProvider5 valueProvider5, int i);

    int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, ValueProvider5 valueProvider5, int i);

    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j);

    int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, ValueProvider5 valueProvider5, int i);

    int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, ValueProvider5 valueProvider5, int i);
}
