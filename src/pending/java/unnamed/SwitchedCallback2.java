/*
 * No-argument callback with two behaviours selected by $r8$classId, both using the one
 * ObservableState. Case 0 treats arg1 as an onboarding view model and arg2 as a Context. When the
 * state's int value is exactly 10, it launches SnackbarMessages.info built from a string resource.
 * Any other id treats arg1 and arg2 as text callbacks: it resets the state to an empty
 * TextFieldValue, then passes "" to the first callback and, if present, to the second.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SwitchedCallback2 implements Function0 {
    public final int $r8$classId;
    public final Object arg1;
    public final Object arg2;
    public final ObservableState state;

    public SwitchedCallback2(Object obj, Object obj2, ObservableState observableState, int i) {
        this.$r8$classId = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.state = observableState;
    }

    @Override
    public final Object invoke() {
        ObservableState observableState = this.state;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (this.$r8$classId) {
            case 0:
                OnboardingConnectionStepConnectionViewModel onboardingConnectionStepConnectionViewModel = (OnboardingConnectionStepConnectionViewModel) obj2;
                Context context = (Context) obj;
                // Only the value 10 triggers the message; in this case the state must be an
                // IntValueState or the cast throws.
                if (((Number) ((IntValueState) observableState).getValue()).intValue() == 10) {
                    String string = context.getString(2132019256);
                    string.getClass();
                    onboardingConnectionStepConnectionViewModel.launchAction(SnackbarMessages.info(string));
                }
                return Unit.a;
            default:
                Function1 function1 = (Function1) obj2;
                Function1 function12 = (Function1) obj;
                // The state is cleared before either callback runs; the first callback must be
                // non-null, while the second may be null.
                observableState.setValue(TextFieldValues.of("", 0L));
                function1.invoke("");
                if (function12 != null) {
                    function12.invoke("");
                }
                return Unit.a;
        }
    }
}
