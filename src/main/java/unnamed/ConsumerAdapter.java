/*
 * Forwards each activity result to whatever Function1 the MutableState holds at that moment, so
 * swapping the state's value changes the handler without registering again.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements ActivityResultCallback {
    public final MutableState source;

    public ConsumerAdapter(MutableState source) {
        this.source = source;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ((Function1) source.getValue()).invoke(obj);
    }
}
