/*
 * Log sink that reads the configured level and discards every message.
 */
package unnamed;

public final class LogSink3 implements Logging.Sink {
   @Override
   public final void log(String message) {
      int level = LogConfig.level;
   }
}
