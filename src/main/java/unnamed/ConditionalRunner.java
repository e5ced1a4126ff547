/*
 * Declares runWhen, which takes an int priority and a block that receives a Condition and yields a
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ConditionalRunner {

    public interface Condition {
        boolean isSatisfied();
    }

    <T> T runWhen(int priority, Function1<? super Condition, ? extends T> block);

}
