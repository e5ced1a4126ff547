/*
 * Loads the value stored under source.key through the source's JsonLoader and returns it as a
 * JSONArray. A null result throws NullPointerException at getClass, and any other type throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONArray;

public final class JsonArrayCallable implements Callable {

    public final PlayLambda source;

    public JsonArrayCallable(PlayLambda source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        PlayLambda b = this.source;
        Object callback = ((JsonLoader) b.loader).load(null, (String) b.key);
        callback.getClass();
        return (JSONArray) callback;
    }
}
