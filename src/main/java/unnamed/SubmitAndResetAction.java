/*
 * Zero-argument callback that submits the current text and then resets the form the text came
 * from. When invoked, it passes the text state's string to the submit function, disables the
 * player control, clears the selected item, empties the text and sets the visible state to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAndResetAction implements Function0 {
    public final Function1 onSubmit;
    public final PlayerControl controller;
    public final MutableState selectedItem;
    public final MutableState textState;
    public final MutableState visibleState;

    public SubmitAndResetAction(PlayerControl playerControl, MutableState EventPipeline, MutableState EventPipeline2, MutableState EventPipeline3, Function1 EventPipelineFactory) {
        this.onSubmit = EventPipelineFactory;
        this.controller = playerControl;
        this.selectedItem = EventPipeline;
        this.textState = EventPipeline2;
        this.visibleState = EventPipeline3;
    }

    @Override
    public final Object invoke() {
        MutableState EventPipeline = this.textState;
        // The text is read before it is emptied further down; reversing the order would submit an
        // empty string.
        this.onSubmit.invoke((String) EventPipeline.getValue());
        this.controller.setEnabled(false);
        this.selectedItem.setValue(null);
        EventPipeline.setValue("");
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
