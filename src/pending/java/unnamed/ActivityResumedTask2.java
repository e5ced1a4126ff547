/*
 * Runnable that handles an activity resume at a given time. It logs that time and may reset the
 * session timer. It then removes any pending service callback, marks the foreground operation
 * inactive and clears the holder's attached flag. It retries trigger URI registration when
 * flagged, and finally records the current time through the lifecycle helper. Every step reads or
 * writes state reached through tracker and its AppComponent, so the steps run in the order shown.
 */
package unnamed;

public final class ActivityResumedTask2 implements Runnable {
    public final long time;
    public final MainHandlerHolder tracker;

    public ActivityResumedTask2(MainHandlerHolder tracker, long time)
    {
        this.time = time;
        this.tracker = tracker;
    }

    @Override
    public final void run()
    {
        MainHandlerHolder r0 = tracker;
        r0.checkAttached();
        SessionTimer s1 = r0.callbackHelper;
        r0.ensureHandler();

        AppComponent component = r0.component;
        Logger5 logger = component.logger;
        AppComponent.requireLogger(logger);
        LogWriter l = logger.writer;
        long ms = time;
        String s2 = "Activity resumed, time";
        l.log(ms, s2);
        FeatureSettings featureSettings = component.settings;
        ExperimentFlags s3 = ExperimentFlags.SESSION_RESET;
        MainHandlerHolder arg = null;
        // Session reset rule: with SESSION_RESET off, reset when settings are active, otherwise
        // only when the foreground operation is ready. With it on, reset only when settings are
        // active or the tracker is attached. Each reset clears the session tracker, resets the
        // resume tracker and sets start and last time to the resume time.
        boolean enabled = featureSettings.isEnabled(null, s3);
        if(!enabled)
        {
            boolean act = featureSettings.isActive();
            if(!act)
            {
                ForegroundState fg = component.foreground;
                AppComponent.requireForeground(fg);
                ForegroundState.PendingGenericOperation op = fg.state;
                boolean isReady = op.isReady();
                if (isReady)
                {
                    SessionTracker st = s1.sessionTracker;
                    st.clear();
                    s1.resumeTracker.reset();
                    s1.startTime = ms;
                    s1.lastTime = ms;
                }
            }
            else
            {
                SessionTracker st = s1.sessionTracker;
                st.clear();
                s1.resumeTracker.reset();
                s1.startTime = ms;
                s1.lastTime = ms;
            }
        }
        else
        {
            boolean act2 = featureSettings.isActive();
            // r0.attached is read here, before the service-helper step below sets attached to
            // false on its holder.
            if(act2 || r0.attached)
            {
                SessionTracker st = s1.sessionTracker;
                st.clear();
                s1.resumeTracker.reset();
                s1.startTime = ms;
                s1.lastTime = ms;
            }
        }

        MapRepository serviceHelper = r0.serviceHelper;

        // The service helper's holder is cast to MainHandlerHolder, so a holder of another type
        // throws ClassCastException here.
        arg = (MainHandlerHolder)serviceHelper.holder;
        arg.checkAttached();

        AppComponent component_ = arg.component;
        ServiceCallback sc = (ServiceCallback)serviceHelper.callback;
        // A pending service callback is removed from the holder's handler; with no callback this
        // step is skipped.
        if(sc != null)
            arg.handler.removeCallbacks(sc);

        ForegroundState fg2 = component_.foreground;
        PendingState pendingOp = component_.pending;
        AppComponent.requireForeground(fg2);
        ForegroundState.PendingGenericOperation genericOp = fg2.state;
        genericOp.setActive(false);
        arg.checkAttached();
        arg.attached = false;

        FeatureSettings fs4 = component_.settings;
        ExperimentFlags s5 = ExperimentFlags.TRIGGER_URI_RETRY;
        boolean en2 = fs4.isEnabled(null, s5);
        // Retry runs only when TRIGGER_URI_RETRY is enabled and the pending state's retryNeeded
        // flag is set; the log line is written first.
        if(en2)
        {
            AppComponent.requirePending(pendingOp);
            boolean retry = pendingOp.retryNeeded;
            if(retry)
            {
                Logger5 log4 = component_.logger;
                AppComponent.requireLogger(log4);
                LogWriter l6 = log4.writer;
                String logStr = "Retrying trigger URI registration in foreground";
                l6.log(logStr);

                AppComponent.requirePending(pendingOp);
                pendingOp.retry();
            }
        }

        LifecycleHelper lifecycleHelper = r0.lifecycleHelper;
        arg = lifecycleHelper.holder;
        arg.checkAttached();

        AppComponent lcComponent = arg.component;
        boolean ready = lcComponent.isReady();
        // When the lifecycle component is not ready, nothing is recorded and the run ends here.
        if(!ready)
        {
            return;
        }
        // getClass throws NullPointerException if clock is null, before any time is recorded.
        lcComponent.clock.getClass();

        // The recorded value is the current wall-clock time, not the time this task was
        // constructed with.
        long now = System.currentTimeMillis();
        lifecycleHelper.recordResume(now);
    }
}
