/*
 * Callback contract that receives one typed ResultValue per call.
 */
package unnamed;

public interface ResultCallback8<T extends Object> {
    public abstract void onResult(ResultValue<T> resultValue);
}
