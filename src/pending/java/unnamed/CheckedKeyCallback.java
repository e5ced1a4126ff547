/*
 * Fires a callback when a text position carries an annotation tagged with the stored key; it is
 * invoked as a Function1 with an Integer offset.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckedKeyCallback implements Function1 {
    public final String key;
    public final AnnotatedString store;
    public final Function0 onMatch;

    public CheckedKeyCallback(AnnotatedString store, String key, Function0 onMatch) {
        this.key = key;
        this.store = store;
        this.onMatch = onMatch;
    }

    @Override
    public final Object invoke(Object index) {
        final int idx = ((Integer) index).intValue();

        String key = this.key;
        // The range from idx to idx asks only for annotations covering that one offset; a null key
        // or no match leaves onMatch uncalled.
        if (key != null && (AnnotatedString.Entry) CollectionUtils.firstOrNull(store.findAnnotations(idx, idx, key)) != null) {
            this.onMatch.invoke();
        }

        return Unit.INSTANCE;
    }
}
