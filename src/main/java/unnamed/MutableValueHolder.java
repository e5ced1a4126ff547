package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Keeps the starting AnnotatedString in initialValue, while value can be reassigned.
 */
public final class MutableValueHolder {
    public final AnnotatedString initialValue;
    public AnnotatedString value;

    public MutableValueHolder(AnnotatedString resultPair) {
        this.initialValue = resultPair;
        this.value = resultPair;
    }
}
