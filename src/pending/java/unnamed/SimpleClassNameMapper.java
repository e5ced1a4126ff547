/*
 * Maps an Extractor to the simple class name of the object its getTarget returns.
 */
package unnamed;
import androidx.media3.extractor.Extractor;

public final class SimpleClassNameMapper implements ValueFunction {
    @Override // unnamed.ValueFunction
    public final Object apply(Object obj) {
        return ((Extractor) obj).getTarget().getClass().getSimpleName();
    }
}
