/*
 * Acts as a one-argument function whose result depends on kind. Kind 0 returns Unit and ignores
 * the argument. Any other kind wraps the given List in a mutable Compose state that uses the
 * structural equality policy.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImmutableListConverter implements Function1 {
    public final int kind;

    public ImmutableListConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (kind) {
            case 0:
                result = Unit.INSTANCE;
                break;
            default:
                List list = (List) obj;
                // Calling getClass here throws NullPointerException on a null list before any
                // state is created.
                list.getClass();
                // With structural equality, setting a list equal to the current one is not treated
                // as a change.
                result = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
        }
        return result;
    }
}
