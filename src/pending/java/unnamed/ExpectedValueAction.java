/*
 * Wraps a label and a bindgen Value as an Expected.Action callback; the constructor keeps only
 * those two of its three arguments, and run dereferences both.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;

public final class ExpectedValueAction implements Expected.Action {
    public final String label;
    public final Value value;

    public ExpectedValueAction(String label, Value value, MapboxStyleBinder mapboxStyleBinder) {
        this.label = label;
        this.value = value;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        this.label.getClass();
        this.value.getClass();
        throw null;
    }
}
