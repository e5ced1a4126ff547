/*
 * Function1 with two branches chosen by type: type 0 passes the DCTreadmill target, a completion
 * block and the DCError argument to DCTreadmill.h0 and returns its result; other types turn a
 * Boolean into an updated copy of the model's display parameters and send it to the settings view
 * model.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCError;
import com.cynovia.domyos.DCTreadmill;
import com.jalrilia.api.helper.model.me.DisplayParametersModel;
import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParameterLambda implements Function1 {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * extra is the completion block for type 0 and the ParametersModel otherwise.
     */
    public ParameterLambda(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                return DCTreadmill.h0((DCTreadmill) target, (DCCompletionBlockWithError) extra, (DCError) value);
            default:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) target;
                    ParametersModel model = (ParametersModel) extra;
                    // The value must be a non-null Boolean; unboxing null throws
                    // NullPointerException.
                    boolean booleanValue = (Boolean) value;
                    // Copies the display parameters with only the fifth flag replaced (mask 95)
                    viewModel.updateDisplayParameters(DisplayParametersModel.copyWith(model.getDisplayParameters(), false,
                            false, false, false, booleanValue, null, 95));
                    return Unit.INSTANCE;
                }
        }
    }
}
