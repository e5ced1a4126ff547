/*
 * Text-change callback that copies the WelcomeAccountInput held in a MutableState with the new
 * text and publishes it to the view model's welcome state flow. The compare-and-set loop retries
 * until the replace succeeds.
 */
package unnamed;

import com.jalrilia.account.WelcomeAccountInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class WelcomeAccountInputUpdater implements Function1
{
    public final CreateAccountViewModel2 viewModel;

    public final MutableState inputState;

    public WelcomeAccountInputUpdater(CreateAccountViewModel2 viewModel, MutableState inputState)
    {
        this.viewModel = viewModel;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object input)
    {
        String text = (String) input;
        // A null text throws NullPointerException before any state is read.
        text.getClass();

        Object value;
        WelcomeAccountInput welcomeAccountInputValue;
        WelcomeAccountInput _welcomeAccountInputValue;

        // The copy is built once from the MutableState value, not from the flow's value, so
        // whatever the flow held is replaced by it.
        welcomeAccountInputValue =  WelcomeAccountInput.copy(
                (WelcomeAccountInput) inputState.getValue(), text,
                null, 6);

        MutableStateFlow stateFlow = this.viewModel.welcomeState;
        do
        {
            value = stateFlow.getValue();
            _welcomeAccountInputValue = (WelcomeAccountInput) value;
        } while (!stateFlow.compareAndSet(value, welcomeAccountInputValue));

        return Unit.INSTANCE;
    }
}
