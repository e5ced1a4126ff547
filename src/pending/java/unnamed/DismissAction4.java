/*
 * Handles a form's dismiss action: the dismiss callback runs only when the form reports all fields
 * valid, and in every case focus then moves to the edit text of the first field view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction4 implements Function0 {
    public final SubmitCallback onDismiss;
    public final FormFieldsView state;

    public DismissAction4(FormFieldsView state, SubmitCallback onDismiss) {
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        FormFieldsView formFieldsView = this.state;
        if (formFieldsView.allFieldsValid()) {
            this.onDismiss.invoke();
        }
        FormFieldsView.focusFirstEditText((FocusHelper)CollectionUtils.firstItem(formFieldsView.fieldViews));
        return Unit.INSTANCE;
    }
}
