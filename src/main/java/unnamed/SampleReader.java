package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface SampleReader {
    /**
     * Returns the x position for content index wide against the source bounds, given the packed
     * window size (position) and layout direction.
     */
    int readSample(IntRect source, long position, int index, LayoutDirection layoutDirection);
}
