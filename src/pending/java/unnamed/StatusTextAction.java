/*
 * When invoked, shows an info message built from a string resource, but only if the count state
 * holds exactly 10.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusTextAction implements Function0 {
    public final Context $context;
    public final ValueHolder $countState;
    public final ViewModelOwner $titleSetter;

    public StatusTextAction(ViewModelOwner viewModelOwner, Context context, IntStateHolder intStateHolder) {
        this.$titleSetter = viewModelOwner;
        this.$context = context;
        this.$countState = intStateHolder;
    }

    @Override
    public final Object invoke() {
        // The test checks for equality, so counts above 10 also do nothing. getClass throws if
        // getString returned null.
        if (((Number) this.$countState.getValue()).intValue() == 10) {
            String string = this.$context.getString(2132019256);
            string.getClass();
            ErrorMessage2 infoMessage = ErrorFactory.infoText(string);
            this.$titleSetter.showMessage(infoMessage);
        }
        return Unit.INSTANCE;
    }
}
