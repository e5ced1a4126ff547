/*
 * Serves as a one-argument callback that rebuilds a CreateAccountInput with one field replaced and
 * hands the copy to the stored callback, returning Unit. The mode fixed at construction picks the
 * field: mode 0 fills the fourth copy argument, and any other mode fills the email. Each call
 * starts again from the stored input.
 */
package unnamed;

import com.jalrilia.account.CreateAccountInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountFieldUpdater implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final CreateAccountInput input;

    public AccountFieldUpdater(Function1 callback, CreateAccountInput input, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        int modeFlag = this.mode;
        Function1 onFieldChanged = this.callback;
        switch (modeFlag) {
            case 0: {
                String newShoeSize = (String) obj;
                // getClass() is only a null check here: a null string throws NullPointerException
                // before any copy is made.
                newShoeSize.getClass();
                // Mode 0 puts the string in the fourth slot, the one the default branch fills from
                // getPassword(). Every other field comes from the stored input.
                CreateAccountInput updatedInput = this.input.copy(this.input.getUsername(), this.input.getEmail(), this.input.getCountry(), newShoeSize, this.input.getConfirmPassword(), this.input.getCheckBoxPrivacy(), this.input.getCheckBoxMail());
                onFieldChanged.invoke(updatedInput);
                return Unit.INSTANCE;
            }
            default: {
                String newEmail = (String) obj;
                newEmail.getClass();
                CreateAccountInput updatedInput = this.input.copy(this.input.getUsername(), newEmail, this.input.getCountry(), this.input.getPassword(), this.input.getConfirmPassword(), this.input.getCheckBoxPrivacy(), this.input.getCheckBoxMail());
                onFieldChanged.invoke(updatedInput);
                return Unit.INSTANCE;
            }
        }
    }
}
