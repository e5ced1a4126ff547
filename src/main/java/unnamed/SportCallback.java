/*
 * Turns a callback that takes a sport into a no-argument function: invoking it passes the stored
 * sport to the callback and returns Unit.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportCallback implements Function0 {
    public final Function1 callback;
    public final JalriliaSport sport;

    public SportCallback(Function1 function1, JalriliaSport jalriliaSport) {
        this.callback = function1;
        this.sport = jalriliaSport;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.sport);
        // Unit is the Kotlin result of a Function0 that has no value to return.
        return Unit.INSTANCE;
    }
}
