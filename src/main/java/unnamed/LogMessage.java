package unnamed;

/** Message a LogSink2 is handed with each log call. */
public interface LogMessage {
}
