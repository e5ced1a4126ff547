package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * Vertical placement of a menu next to its anchor: the menu's top y for the anchor bounds, the
 * window size (packed width and height) and the menu height.
 */
public interface VerticalMenuPosition {
    int calculatePosition(IntRect anchorBounds, long windowSize, int menuHeight);
}
