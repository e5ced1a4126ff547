package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines the activity-retained component's interfaces (the component itself, the entry point
 * Hilt reads its retained lifecycle through, a generated component) into one base type without
 * declaring anything itself.
 */
public abstract class CompositeCallbackBase implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent
{
}
