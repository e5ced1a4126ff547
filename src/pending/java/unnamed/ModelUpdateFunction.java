/*
 * A one-argument callback that dispatches on kind over two captured values. Kind 0 passes the
 * MethodDescriptor, the Function2 handler and the incoming Flow4 to ServerCalls.e and returns
 * whatever that call produces. Any other kind treats the input as a Boolean, puts it into a copy
 * of the display parameters, and sends that copy to the SettingsViewModel.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.DisplayParametersModel;
import com.jalrilia.api.helper.model.me.ParametersModel;

import io.grpc.MethodDescriptor;
import io.grpc.kotlin.ServerCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelUpdateFunction implements Function1 {

    public final int kind;

    public final Object first;

    public final Object second;

    public ModelUpdateFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                MethodDescriptor methodDescriptor = (MethodDescriptor) first;
                Function2 function2 = (Function2) second;
                return ServerCalls.e(methodDescriptor, function2, (Flow4) input);
            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) first;
                ParametersModel parametersModel = (ParametersModel) second;
                Boolean bool = (Boolean) input;
                // getClass makes a null Boolean fail with NullPointerException before anything is
                // updated.
                bool.getClass();
                // The copy starts from getDisplay() on the captured ParametersModel, so it
                // reflects that model as it was when the callback was created. It is not re-read
                // from the view model.
                settingsViewModel.updateDisplay(DisplayParametersModel.copy$default(parametersModel.getDisplay(), false, false, false, false, false, bool, 63));
                return Unit.INSTANCE;
        }
    }
}
