/*
 * Holds an enum value and a target and runs one deferred action on invoke, always returning Unit.
 * The mode decides how both are cast, so a value or target of the wrong type fails with a
 * ClassCastException only when invoke runs.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportActionFunction0 implements Function0 {
    public final int mode;
    public final Object target;
    public final Enum value;

    public SportActionFunction0(int mode, Enum value, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Enum value = this.value;
        Object target = this.target;
        // Mode 0 reads value as a KeyedOption and subscribes under its key. Any other mode passes
        // value as a JalriliaSport to target as a Function1.
        switch (mode) {
            case 0:
                TopicController holder = (TopicController) target;
                String key = ((KeyedOption) value).keyProvider.getKey();
                TopicCallback callback = new TopicCallback(holder, 0);

                // key.getClass() and owner.getClass() throw a NullPointerException early if either
                // is null, before subscribe is reached.
                key.getClass();
                TopicListOwner owner = holder.topicList;
                owner.getClass();
                owner.subscribe(key, CallbackWrappers.wrap(callback));
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(((JalriliaSport) value));
                return Unit.INSTANCE;
        }
    }
}
