/*
 * No-argument callback chosen by kind. Kind 0 reads the create-account input from a MutableState
 * and validates it. Valid input launches the account-creation task in the view model's scope;
 * otherwise the validation errors go to the email state. Any other kind passes the component
 * state's activityId to a Function1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.account.CreateAccountException;
import com.jalrilia.account.CreateAccountInput;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchAction2 implements Function0 {
   public final int kind;
   public final Object owner;
   public final Object input;

   public SwitchAction2(int kind, Object owner, Object input) {
       this.kind = kind;
       this.owner = owner;
       this.input = input;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         CreateAccountViewModel2 viewModel = (CreateAccountViewModel2) this.owner;
         CreateAccountInput accountInput = (CreateAccountInput) ((MutableState) this.input).getValue();
         // An empty error map is the only case that starts account creation.
         if (CreateAccountViewModel2.validateCreateAccount(accountInput).isEmpty()) {
            CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new CreateAccountTask(viewModel, accountInput, null), 3);
         } else {
            // On failure, validation runs a second time to get the error map that is attached to
            // the exception.
            Map errors = CreateAccountViewModel2.validateCreateAccount(accountInput);
            CreateAccountException exception = new CreateAccountException(0);
            exception.errors = errors;
            StateEmitter emailState = viewModel.emailState;
            com.jalrilia.ErrorState errorState = new com.jalrilia.ErrorState(exception);
            // The errors reach observers through emailState, wrapped in an ErrorState that carries
            // the exception.
            emailState.update(null, errorState);
         }

         return Unit.INSTANCE;
      }
      default:
         ((Function1) this.owner).invoke(((SessionComponentState) this.input).activityId);
         return Unit.INSTANCE;
      }
   }
}
