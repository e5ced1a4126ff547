package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the activity-retained component that the app component hands out: Hilt's retained
 * component manager asks for it when an activity first needs its components.
 */
public final class SubcomponentBuilder implements ActivityRetainedComponentBuilder {
    public final JalriliaAppComponent component;

    public SubcomponentBuilder(JalriliaAppComponent component) {
        this.component = component;
    }

    /**
     * The retained component binds no saved-state handle, so the holder is not kept.
     */
    @Override
    public SubcomponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public SessionComponent build() {
        return new SessionComponent(component);
    }
}
