/*
 * Handles an activity pause. It logs the pause time, schedules a PauseTask on the owner's handler
 * 2000 ms later, and stores that task as the repository's pending task. It also cancels the
 * engagement timer when settings are enabled.
 */
package unnamed;

public final class LifecycleResumeRunnable implements Runnable {

    public final long pausedAt;
    public final MainHandlerHolder owner;

    public LifecycleResumeRunnable(MainHandlerHolder mainHandlerHolder, long j) {
        this.pausedAt = j;
        this.owner = mainHandlerHolder;
    }

    @Override
    public final void run() {
        MainHandlerHolder mainHandlerHolder = owner;
        // The thread check and ensureHandler run before any logging or posting, so the handler
        // used below exists.
        mainHandlerHolder.checkOnWorkerThread();
        mainHandlerHolder.ensureHandler();
        AppComponent appComponent = mainHandlerHolder.appComponent;
        Logger5 logger = appComponent.logger;
        AppComponent.checkInitialized(logger);
        LogChannel verbose = logger.verbose;
        long j = pausedAt;
        verbose.log(j, "Activity paused, time");
        MapRepository mapRepository = mainHandlerHolder.pauseTracker;
        MainHandlerHolder holder = (MainHandlerHolder) mapRepository.owner;
        holder.appComponent.clock.getClass();
        // PauseTask receives both the current wall-clock time and pausedAt.
        PauseTask pauseTask = new PauseTask(mapRepository, System.currentTimeMillis(), j);
        mapRepository.pendingTask = pauseTask;
        holder.handler.postDelayed(pauseTask, 2000L);
        if (appComponent.settings.isEnabled()) {
            mainHandlerHolder.engagementTracker.timer.cancel();
        }
    }
}
