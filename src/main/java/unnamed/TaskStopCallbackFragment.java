/*
 * A lifecycle callback attached to an activity's LifecycleFragment under the tag
 * "TaskOnStopCallback". getOrCreate returns the instance already registered there, or creates and
 * registers a new one. Listeners are held by weak reference. On each onStop every listener still
 * reachable gets onReset, and then the whole list is emptied, so each registration fires at most
 * once.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallbackFragment extends LifecycleCallback {
    public final ArrayList listeners = new ArrayList();

    public TaskStopCallbackFragment(LifecycleFragment fragment) {
        super(fragment);
        // Registering in the constructor is what lets a later getCallbackOrNull find this same
        // instance under the tag.
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskStopCallbackFragment getOrCreate(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        // Locking the fragment makes lookup and creation one step, so two threads cannot each
        // register a separate instance.
        synchronized (fragment) {
            TaskStopCallbackFragment obj =
                    fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallbackFragment.class);
            if (obj == null) {
                obj = new TaskStopCallbackFragment(fragment);
            }
            return obj;
        }
    }

    @Override
    public final void onStop() {
        ArrayList arrayList = listeners;
        synchronized (arrayList) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                WeakReference weakReference = (WeakReference) it.next();
                MultiplayerUiEvent onStopCallback = (MultiplayerUiEvent) weakReference.get();

                // Listeners that have already been garbage-collected come back as null and are
                // skipped.
                if (onStopCallback != null) {
                    onStopCallback.onReset();
                }
            }
            // Clearing under the same lock also drops the collected entries, so a listener must
            // register again to hear the next stop.
            arrayList.clear();
        }
    }

    public final void addListener(MultiplayerUiEvent listener) {
        synchronized (listeners) {
            // The weak reference does not keep the listener alive, and one collected before onStop
            // never fires.
            listeners.add(new WeakReference(listener));
        }
    }
}
