/*
 * Okio timeout bound to one socket: when the timeout fires, timedOut closes the socket so reads or
 * writes blocked on it fail, and newTimeoutException builds the SocketTimeoutException those
 * callers see. A failed close is logged as a warning instead of being thrown, except for assertion
 * errors outside the narrow case below.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.text.StringsKt;
import okio.AsyncTimeout;

public final class SocketTimeoutWatchdog extends AsyncTimeout {

  public final Socket target;

    public SocketTimeoutWatchdog(Socket poll) {
        super();
        // getClass() throws NullPointerException for a null socket, so construction fails at once.
        poll.getClass();
        this.target = poll;
    }

    @Override
    public final IOException newTimeoutException(IOException ioe) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // With no cause, the exception carries only the message timeout.
        if (ioe != null) {
          socketTimeoutException.initCause(ioe);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.target;
      try {
        socket.close();
      } catch (Exception e) {
          Logger logger2 = SocketLogging.logger;
          Level level = Level.WARNING;
          StringBuilder builder = new StringBuilder("Failed to close timed out socket ");
          builder.append(socket);

          final String message = builder.toString();
          logger2.log(level, message, e);

      } catch (AssertionError e) {
          Logger logger = SocketLogging.logger;
          // Only an assertion error that has a cause and whose message contains getsockname
          // failed, matched case-sensitively, is logged; any other is rethrown.
          if (e.getCause() != null) {
              String errorMessage = e.getMessage();
              if (errorMessage != null && StringsKt.contains(errorMessage, "getsockname failed", false)) {
                  Logger logger2 = SocketLogging.logger;
                  Level level = Level.WARNING;
                  String message = "Failed to close timed out socket " + socket;
                  logger2.log(level, message, e);
              } else {
                  throw e;
              }
          } else {
              throw e;
          }
     }
    }
}
