/*
 * The submit action for account creation. It validates the current CreateAccountInput and, if no
 * field error is found, launches CreateAccountFlow in the view model's scope with the input, the
 * email and the loading state.
 */
package unnamed;

import com.jalrilia.account.CreateAccountInput;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CreateAccountAction implements Function0 {
    public final CreateAccountViewModel viewModel;
    public final String emailAddress;
    public final upe loadingState;
    public final upe inputState;

    public CreateAccountAction(CreateAccountViewModel createAccountViewModel, String str, upe mutableState, upe mutableState2) {
        this.viewModel = createAccountViewModel;
        this.emailAddress = str;
        this.loadingState = mutableState;
        this.inputState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Map linkedHashMap;
        // Collects errors per field. LinkedHashMap keeps them in the order they were added.
        linkedHashMap = new LinkedHashMap();
        CreateAccountInput createAccountInput = (CreateAccountInput) this.inputState.getValue();
        createAccountInput.getClass();
        String str = this.emailAddress;
        // emailAddress is only null-checked here, and it is passed to the flow without validation.
        str.getClass();
        // Only the email inside the input is validated. Whitespace-only text counts as blank, so
        // it is reported as FIELD_EMPTY.
        if (StringsKt.isBlank(createAccountInput.email)) {
            linkedHashMap.put(AccountField.EMAIL, FieldError.FIELD_EMPTY);
        }
        // Any error returns before the flow starts, and the collected map is then discarded.
        if (!linkedHashMap.isEmpty()) {
            return Unit.INSTANCE;
        }
        CreateAccountViewModel createAccountViewModel = this.viewModel;
        upe mutableState = this.loadingState;
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(createAccountViewModel), null, null, new CreateAccountFlow(createAccountViewModel, createAccountInput, str, mutableState, null), 3);
        return Unit.INSTANCE;
    }
}
