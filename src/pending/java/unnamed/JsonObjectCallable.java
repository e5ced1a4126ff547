/*
 * A Callable that has the task's defaultSlot, cast to JsonSource, load with a null first argument
 * and the task's strings, then returns that result as a JSONObject.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonObjectCallable implements Callable {
    public final JsonRequestTask task;

    public JsonObjectCallable(JsonRequestTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        JsonRequestTask task = this.task;
        Object result = ((JsonSource) task.defaultSlot).load(null, (String) task.strings);
        // A null load result throws NullPointerException here, and a non-JSONObject result fails
        // the cast.
        result.getClass();
        return (JSONObject) result;
    }
}
