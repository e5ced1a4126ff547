package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base that only combines the entry points Hilt reaches the application component
 * through (the application's injector, the fragments' context-fix flag, the activity-retained
 * component's builder and the service component's builder) and marks it a generated component, which Hilt's entry points require; it
 * declares no members.
 */
public abstract class PlayActivityBase implements AppReadyCallback, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
