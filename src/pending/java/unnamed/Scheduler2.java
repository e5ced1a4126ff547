/*
 * Contract that turns measured items and packed layout constraints into a MeasureResult.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

public interface Scheduler2 {
    MeasureResult schedule(MeasuredItemsScope measuredItemsScope, long constraints);
}
