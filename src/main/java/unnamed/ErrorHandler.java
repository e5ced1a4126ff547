/*
 * Callback that receives a Throwable and an arbitrary context object and returns a boolean.
 */
package unnamed;

public interface ErrorHandler {
   boolean onError(Throwable error, Object ctx);
}
