/*
 * Handles a submit on the welcome account step by reading the current UserContext and the entered
 * WelcomeAccountInput. A user who already has a non-blank display name and a country only triggers
 * showWelcome. Otherwise, if the display name is missing and the email is blank or fails
 * EMAIL_PATTERN, welcomeState is swapped for a copy of its current value and the method returns.
 * Every other case launches SubmitAccountJob in the view model's scope.
 */
package unnamed;

import com.jalrilia.account.WelcomeAccountInput;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class WelcomeAccountSubmit implements Function0 {
    public final CreateAccountViewModel2 viewModel;
    public final MutableState accountState;
    public final ClickHandler5 inputState;

    public WelcomeAccountSubmit(CreateAccountViewModel2 createAccountViewModel2, MutableState mutableState, MutableState inputMutableState) {
        this.viewModel = createAccountViewModel2;
        this.accountState = mutableState;
        this.inputState = inputMutableState;
    }

    @Override
    public Object invoke() {
        UserContext userContext = ((ApplicationState) this.accountState.getValue()).userContext;
        WelcomeAccountInput input = (WelcomeAccountInput) this.inputState.getValue();
        userContext.getClass();
        input.getClass();
        String displayName = userContext.getDisplayName();
        // A blank name or a missing country leads into this branch; a non-blank name with a null
        // country skips the email check and goes straight to the launch.
        if (displayName == null || StringsKt.isBlank(displayName) || userContext.getCountry() == null) {
            String currentName = userContext.getDisplayName();
            // The email check applies only when the display name itself is missing or blank.
            if (currentName == null || StringsKt.isBlank(currentName)) {
                String email = input.email;
                Pattern emailPattern = CreateAccountViewModel2.EMAIL_PATTERN;
                if (email == null || StringsKt.isBlank(email) || !CreateAccountViewModel2.EMAIL_PATTERN.matcher(email).matches()) {
                    MutableStateFlow state = this.viewModel.welcomeState;
                    Object current;
                    // compareAndSet retries until no concurrent update lands between reading the
                    // value and writing its copy.
                    while (!state.compareAndSet(current = state.getValue(), WelcomeAccountInput.copy((WelcomeAccountInput) current, null, null, 3))) {
                    }
                    return Unit.INSTANCE;
                }
            }
            // SubmitAccountJob receives the view model, the user context and the input; the
            // trailing 3 is passed to launch as given.
            CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this.viewModel), null, null, new SubmitAccountJob(this.viewModel, userContext, input, null), 3);
        } else {
            this.viewModel.showWelcome();
        }
        return Unit.INSTANCE;
    }
}
