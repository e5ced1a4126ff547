/*
 * Holds two static helpers: one puts a boxed long into snapshot state, and one throws with a
 * numbered message. Also holds an observer that only checks its argument.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ConsumerNotifier implements Observer {

    public static final androidx.compose.runtime.MutableState createState(long value, SnapshotMutationPolicy stateOwner) {
        return SnapshotStateKt.mutableStateOf(Color2.box(value), stateOwner);
    }

    /**
     * Appends the index to the caller's prefix, so "bad index " with 3 becomes "bad index 3". It
     * then always throws, so it never returns normally.
     */
    public static final void failWithMessage(int index, StringBuilder stringBuilder) {
        stringBuilder.append(index);
        String builder = stringBuilder.toString();
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * The cast and getClass throw on a null argument or one of the wrong type; otherwise nothing
     * happens.
     */
    @Override
    public void invoke(Object p1) {
        ((Event2) p1).getClass();
    }
}
