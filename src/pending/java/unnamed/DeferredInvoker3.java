/*
 * Delays handing the stored builder to the stored callback until invoke() runs, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker3 implements Function0 {

    public final Function1 callback;
    public final ActivityItem.ActivityItemBuilder builder;

    public DeferredInvoker3(Function1 function1, ActivityItem.ActivityItemBuilder activityItemBuilder) {
        this.callback = function1;
        this.builder = activityItemBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.builder);
        return Unit.INSTANCE;
    }
}
