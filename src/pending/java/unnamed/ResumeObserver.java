package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResumeObserver implements TrainingCallback2 {
    public final Function0 onResume;

    public ResumeObserver(Function0 onResume)
    {
        this.onResume = onResume;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 source, AppLifecycle.LifecycleOwner2 event)
    {
        // Only ON_RESUME runs the callback; every other lifecycle event is ignored.
        if(event == AppLifecycle.LifecycleOwner2.ON_RESUME)
        {
            onResume.invoke();
        }

        return;
    }
}
