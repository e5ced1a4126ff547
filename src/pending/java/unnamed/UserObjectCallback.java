/*
 * No-argument callback that reads the user from source at each call, not at construction, and
 * passes it to callback. The callback's result is dropped and Unit returned.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserObjectCallback implements Function0 {
    public final Function1 callback;
    public final UserSource source;

    public UserObjectCallback(Function1 callback, UserSource source) {
        this.callback = callback;
        this.source = source;
    }

    /**
     * Invokes the function.
     *
     * @return the return value of the function, if any.
     */
    @Override
    public final Object invoke() {
        // A later change in source is therefore seen by the next invocation.
        UserObject user = source.getUser();
        callback.invoke(user);
        return Unit.INSTANCE;
    }
}
