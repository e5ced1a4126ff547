/*
 * A deferred task that logs a screen_view event. It strips screen_name and screen_class from the
 * supplied bundle and prepares the event through the analytics conditional-property store. It then
 * hands that event, together with the stored name, class and start time, to
 * ScreenTracker.trackScreenView.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {
    public ScreenViewTask(ScreenTracker screenTracker, Bundle bundle, TaggedTimestamp taggedTimestamp, TaggedTimestamp taggedTimestamp2, long j) {
        this.owner = screenTracker;
        this.eventParams = bundle;
        this.screenName = taggedTimestamp;
        this.screenClass = taggedTimestamp2;
        this.startTime = j;
    }

    public final long startTime;
    public final Bundle eventParams;
    public final TaggedTimestamp screenName;
    public final TaggedTimestamp screenClass;
    public final ScreenTracker owner;

    @Override
    public final void run() {
        Bundle bundle = this.eventParams;
        // These keys are removed from the caller's own Bundle, not from a copy.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        ScreenTracker tracker = this.owner;
        ConditionalPropertyStore conditionalPropertyStore = tracker.analytics.store;
        AppComponent.requireNonNull(conditionalPropertyStore);
        tracker.trackScreenView(this.screenName, this.screenClass, this.startTime, true, conditionalPropertyStore.prepareEvent("screen_view", bundle, null, false));
    }
}
