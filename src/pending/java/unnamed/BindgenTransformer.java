/*
 * Serves both as an Expected transformer and as an Observable2 listener. The constructor argument
 * is not stored. onValue casts the value to MapEvent and does nothing further with it.
 */
package unnamed;

import com.mapbox.bindgen.Expected;

public final class BindgenTransformer implements Observable2.Listener, Expected.Transformer {
    public BindgenTransformer(MapboxStyleBinder styleBinder) {
    }

    public BindgenTransformer() {
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        throw null;
    }

    @Override
    public void onValue(Object obj, ValueContext context) {
        MapEvent event = (MapEvent) obj;
    }
}
