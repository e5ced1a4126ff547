package unnamed;
import androidx.compose.runtime.MutableState;

/**
 * A MutableState that also exposes a ValueSource.Builder and a ValueFlow of the same type T.
 */
public interface FlowHolder<T> extends MutableState<T> {
    ValueSource.Builder getBuilder();

    ValueFlow<T> getFlow();
}
