package unnamed;

public abstract class ThreadDispatcher extends EventLoop {

    public abstract Thread getThread();

    public void scheduleDelayed(long n, TaskQueueLoop.DelayedTask continuation) {
        FallbackExecutor.INSTANCE.schedule(n, continuation);
    }
}
