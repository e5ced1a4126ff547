/*
 * Handles a string callback whose argument is only null-checked, while validation reads the text
 * held in inputState. pendingState is set false first, and then blank text posts a resource
 * message through the view model. Otherwise the selected device's id and the text start a
 * DeviceSubmitTask in the view model's scope, so the submission runs as a coroutine after invoke
 * returns.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ValidatingFieldHandler implements Function1 {
    public final TrainingDevicesViewModel viewModel;
    public final Context context;
    public final MutableState pendingState;
    public final MutableState inputState;
    public final MutableState deviceState;

    public ValidatingFieldHandler(TrainingDevicesViewModel trainingDevicesViewModel, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.viewModel = trainingDevicesViewModel;
        this.context = context;
        this.pendingState = mutableState;
        this.inputState = mutableState2;
        this.deviceState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        ((String) arg).getClass();
        // Cleared before validation, so it is false whether or not a submission follows.
        this.pendingState.setValue(Boolean.FALSE);
        ValueHolder inputState = this.inputState;
        TrainingDevicesViewModel viewModel = this.viewModel;
        // Blank input only posts the message and submits nothing.
        if (StringsKt.isBlank((String) inputState.getValue())) {
            String string = this.context.getString(2132017993);
            string.getClass();
            viewModel.postMessage(UiText.of(string));
        } else {
            DeviceItem deviceItem = (DeviceItem) this.deviceState.getValue();
            // A null device throws NullPointerException here instead of launching the submit task.
            deviceItem.getClass();
            int i = deviceItem.id;
            // inputState is read again here rather than reused from the blank check, and a null
            // value throws NullPointerException on the next line.
            String str = (String) inputState.getValue();
            str.getClass();
            CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new DeviceSubmitTask(i, viewModel, str, null), 3);
        }
        return Unit.INSTANCE;
    }
}
