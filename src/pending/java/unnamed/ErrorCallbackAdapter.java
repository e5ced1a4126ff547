/*
 * An event listener that passes the first argument, cast to Exception, to the socket's onError; it
 * passes null when no arguments arrive.
 */
package unnamed;

public final class ErrorCallbackAdapter implements EventEmitter.Listener {
   public final EngineSocket socket;

   public ErrorCallbackAdapter(EngineSocket socket) {
      this.socket = socket;
   }

   @Override
   public final void call(Object... args) {
      Exception error = args.length > 0 ? (Exception)args[0] : null;
      this.socket.onError(error);
   }
}
