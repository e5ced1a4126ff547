/*
 * Lifecycle callback that runs the stored onResume function whenever an ON_RESUME event is
 * dispatched and ignores every other event.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;

public final class ResumeObserver implements TrainingCallback2 {
    public final Function0 onResume;

    public ResumeObserver(Function0 onResume)
    {
        this.onResume = onResume;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 source, Lifecycle.Event event)
    {
        if(event == Lifecycle.Event.ON_RESUME)
        {
            onResume.invoke();
        }

        return;
    }
}
