/*
 * Deferred action for a form of field views: it can first clear focus from one field, then has
 * FormFieldsView add fields over a start and end index and moves focus into the field at the start
 * index. The order matters because the start view is looked up only after the add, so a field
 * created by it can be focused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredItemUpdate implements Function0 {
    public final boolean requestFocus;
    public final FormFieldsView listState;
    public final int focusIndex;
    public final int startIndex;
    public final int endIndex;

    public DeferredItemUpdate(boolean requestFocus, FormFieldsView listState, int focusIndex, int startIndex, int endIndex) {
        this.requestFocus = requestFocus;
        this.listState = listState;
        this.focusIndex = focusIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke() {
        FieldEntryView focusedView;
        FormFieldsView list = this.listState;
        // Focus is cleared only when requested and a view is found at focusIndex; a null lookup
        // skips this step.
        if (this.requestFocus && (focusedView = (FieldEntryView) CollectionUtils.getOrNull(this.focusIndex, list.fieldViews)) != null) {
            focusedView.clearFocus();
        }
        int start = this.startIndex;
        int end = this.endIndex;
        FormFieldsView.addFieldFromIndex(list, start, end);
        FieldEntryView startView = (FieldEntryView) CollectionUtils.getOrNull(this.startIndex, list.fieldViews);
        if (startView != null) {
            // Nothing is focused if no view is found at startIndex after the add.
            FormFieldsView.focusFirstEditText(startView);
        }
        return Unit.a;
    }
}
