package unnamed;

/** Forwards log entries to {@link CrashReporter}, stamped with the time elapsed since its start. */
public final class LogForwarder implements Logger {

	/** The {@link CrashReporter} to which this object forwards its log entries. */
  public final CrashReporter owner;

  public LogForwarder(CrashReporter owner) {
    this.owner = owner;
  }

  /**
   * Elapsed time is taken when log is called, not when the task runs, so queueing delay on the
   * dispatcher does not shift the stamp.
   */
  @Override
  public final void log(String logEntry) {
    long elapsedSinceStartMs = System.currentTimeMillis() - owner.startTimeMillis;
    CrashConfigStub fixedThreadPoolExecutor = owner.crashConfig;
    fixedThreadPoolExecutor.dispatcher.submit(new PostTask(owner, elapsedSinceStartMs, logEntry));
  }
}
