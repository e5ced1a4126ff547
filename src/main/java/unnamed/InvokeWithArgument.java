/*
 * Binds a one-argument function to a fixed ContentState so it can be called later with no
 * arguments.
 */
package unnamed;

import com.jalrilia.ContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArgument implements Function0 {
    public final Function1 action;
    public final ContentState argument;

    public InvokeWithArgument(Function1 function1, ContentState contentState) {
        this.action = function1;
        this.argument = contentState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
