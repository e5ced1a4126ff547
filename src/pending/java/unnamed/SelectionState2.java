/*
 * Read-only view of a selection's duration, position, handle info, controller state, raw value,
 * scale and enabled flag.
 */
package unnamed;
import androidx.compose.foundation.text.modifiers.SelectionController;

public interface SelectionState2 {
    long getDuration();

    PackedOffset getHandleInfo();

    long getPosition();

    SelectionController.State getController();

    long getRawValue();

    float getScale();

    boolean isEnabled();
}
