/*
 * Decides whether a pointer event counts as mouse or touchpad input. The decision rests on the
 * first change whose type is not 2 and on the event's native input source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerEvent;

public final class InputSourceChecker {

    public static final int DEFAULT_FLAGS = 0;

    public static final boolean isMouseOrTouchpadInput(PointerEvent pointerEvent) {
        List<PointerChange> changes = pointerEvent.changes;
        int m = changes.size();
        
        // Changes of type 2 are passed over, and the first change of any other type decides the
        // result for the whole event.
        for (int n = 0; n < m; n++) {
            if (!(changes.get(n).type == 2)) {
                InputEvent nativeEvent = pointerEvent.getInputEvent();
                // A null native event fails both source checks, so the result is false.
                if (!(nativeEvent != null && nativeEvent.isFromSource(8194))) {
                    InputEvent nativeEvent2 = pointerEvent.getInputEvent();
                    if (!(nativeEvent2 != null && nativeEvent2.isFromSource(1048584))) {
                        return false;
                    }
                }
                return true;
            }
        }
        // Reached only for an empty change list or when every change has type 2.
        return true;
    }
}
