/*
 * Single-method contract that turns a packed size, layout direction and density into an Outline.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Outline;

public interface TimelineFactory {
   Outline create(long size, LayoutDirection layoutDirection, DensityScope2 density);
}
