package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's activity-component builder: an AppComponent and a SessionComponent, fixed at
 * construction, and the activity it is given; build() makes the activity's component.
 */
public final class TwoStyleHolder implements ActivityComponentBuilder {
    public final JalriliaAppComponent primary;
    public final SessionComponent secondary;
    private Activity activity;

    public TwoStyleHolder(JalriliaAppComponent primary, SessionComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public TwoStyleHolder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityInjector(this.primary, this.secondary);
    }
}
