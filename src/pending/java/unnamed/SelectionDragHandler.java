/*
 * Handles a pointer position for a text field state: outside the loading state it runs a reset
 * action, otherwise it may start a clock, then it either moves a collapsed cursor to the touched
 * offset or updates the selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SelectionDragHandler implements Function1 {
    public final MapScreenState state;
    public final ResetAction selectionSource;
    public final boolean isDragging;
    public final boolean isEnabled;
    public final NavigationController selectionController;
    public final Reporter offsetMapper;

    public SelectionDragHandler(MapScreenState state, ResetAction resetAction, boolean isDragging, boolean isEnabled, NavigationController controller, Reporter offsetMapper) {
        this.state = state;
        this.selectionSource = resetAction;
        this.isDragging = isDragging;
        this.isEnabled = isEnabled;
        this.selectionController = controller;
        this.offsetMapper = offsetMapper;
    }

    @Override
    public final Object invoke(Object object) {
        PackedOffset position = (PackedOffset) object;
        MapScreenState mapScreenState = this.state;
        // The clock starts only in the loading state when no drag is active, and only if a clock
        // is set.
        if (!mapScreenState.isLoadingState()) {
            ResetAction defaultAction = ResetAction.INSTANCE;
            this.selectionSource.perform();
        } else if (!this.isDragging) {
            Callback4 clock = mapScreenState.clock;
            if (clock != null) {
                clock.onStart();
            }
        }
        if (mapScreenState.isLoadingState() && this.isEnabled) {
            // Outside Selection mode the position places the cursor; in Selection mode it goes to
            // the selection controller.
            if (mapScreenState.getMode() != HandleState.Selection) {
                TextLayoutProxy layout = mapScreenState.getFocusedItem();
                if (layout != null) {
                    long packedValue = position.packedValue;
                    EditorState sceneState = mapScreenState.sceneState;
                    TextInputListener textInputListener = mapScreenState.scheduler;
                    int offset = layout.offsetForPosition(packedValue, true);
                    int mapped = this.offsetMapper.mapOffset(offset);
                    // The new value keeps the text and collapses the selection at the mapped
                    // offset, e.g. mapped 7 packs start 7 and end 7.
                    textInputListener.invoke(TextFieldValue.copyDefault(sceneState.value, null, IntPacker.pack(mapped, mapped), 5));
                    // Cursor mode is set only when the buffer text is not empty.
                    if (mapScreenState.config.buffer.text.length() > 0) {
                        HandleState cursor = HandleState.Cursor;
                        ((ObservableState) mapScreenState.mode).setValue(cursor);
                    }
                }
            } else {
                this.selectionController.updateSelection(position);
            }
        }
        return Unit.INSTANCE;
    }
}
