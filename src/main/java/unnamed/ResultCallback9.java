/*
 * Abstract callback with one hook, onResult, which subclasses must implement.
 */
package unnamed;

public abstract class ResultCallback9<T> {

    public abstract void onResult();
}
