/*
 * Function0 that, on each call, wraps the captured dial state, threshold, enabled flag and start
 * and end StateBox holders in a new StartTrackingTask. It launches the task in the captured
 * LaunchScope through CoroutineLauncher3.launch and returns Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StartTrackingAction implements Function0 {
    public final LaunchScope scope;
    public final ClockDialState config;

    public final float threshold;

    public final boolean enabled;
    public final StateBox start;
    public final StateBox end;

    public StartTrackingAction(final LaunchScope $scope, final ClockDialState $config, final float $threshold, final boolean $enabled,
                               final StateBox $start, final StateBox $end) {
        this.scope = $scope;
        this.config = $config;
        this.threshold = $threshold;
        this.enabled = $enabled;
        this.start = $start;
        this.end = $end;
    }

    @Override
    public final Object invoke() {
        final StartTrackingTask task = new StartTrackingTask(this.config, this.threshold, this.enabled, this.start, this.end, null);
        CoroutineLauncher3.launch(this.scope, null, null, task, 3);
        return Boolean.TRUE;
    }

}
