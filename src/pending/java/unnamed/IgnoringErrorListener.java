/*
 * An error listener that ignores every error it receives and does nothing.
 */
package unnamed;

public final class IgnoringErrorListener implements ErrorListener {
   @Override
   public final void onError(Exception error) {
   }
}
