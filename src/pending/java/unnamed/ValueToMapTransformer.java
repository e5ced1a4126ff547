/*
 * Turns a Mapbox Value into its contents cast to Map; contents of any other non-null type throw
 * ClassCastException.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;

import java.util.Map;

public final class ValueToMapTransformer implements Expected.Transformer {
    @Override // com.mapbox.bindgen.Expected.Transformer
    public Object invoke(Object obj) {
        Value value2 = (Value) obj;
        Object contents = value2.getContents();
        return (Map) contents;
    }
}
