/*
 * A one-argument callback with two behaviours. Kind 0 passes a device error, together with the
 * stored treadmill and completion block, to DCTreadmill.k0 and returns its result. Any other kind
 * takes a Boolean, copies the stored parameters' audio settings with it, and sends the result to
 * the settings view model.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCError;
import com.cynovia.domyos.DCTreadmill;
import com.jalrilia.api.helper.model.me.AudioParametersModel;
import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceCallbackMapper implements Function1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public DeviceCallbackMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DCTreadmill.k0((DCTreadmill) first, (DCCompletionBlockWithError) second, (DCError) obj);
            default:
                SettingsViewModel viewModel = (SettingsViewModel) first;
                ParametersModel parameters = (ParametersModel) second;
                // Unboxing a null Boolean throws NullPointerException before any copy or update.
                boolean booleanValue = (Boolean) obj;
                // The argument goes into the third flag position of the copy, which is based on
                // the stored parameters' current audio settings.
                AudioParametersModel audio = AudioParametersModel.copy(parameters.getAudio(), false, false, booleanValue, 3);
                viewModel.updateAudio(audio);
                return Unit.INSTANCE;
        }
    }
}
