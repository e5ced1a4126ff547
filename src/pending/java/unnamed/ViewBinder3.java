/*
 * Holds the context, service repository and callback listener given at construction, plus public
 * binding and session fields that start null and that this class never assigns.
 */
package unnamed;

import android.content.Context;

public final class ViewBinder3 {
    public JalriliaAidlInterface binding;
    public JalriliaServiceConnection session;
    public final Context context;
    public final ServiceRepository repository;
    public final ServiceCallbacks listener;

    public ViewBinder3(Context context, ServiceRepository repository, ServiceCallbacks serviceCallbacks) {
        this.context = context;
        this.repository = repository;
        this.listener = serviceCallbacks;
    }
}
