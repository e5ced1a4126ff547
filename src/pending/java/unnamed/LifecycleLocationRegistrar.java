/*
 * Ties a location listener to a lifecycle. On start it joins the per-context LocationRegistry, and
 * the provider is started when the registry is not yet running. On stop it leaves, and the last
 * listener out stops the provider.
 */
package unnamed;

import android.content.Context;

public final class LifecycleLocationRegistrar implements LifecycleListener {
    public final Context context;
    public final ListenerHost.Listener listener;

    public LifecycleLocationRegistrar(final Context context, final ListenerHost.Listener listener) {
        // Keeps the application context rather than the one passed in, so the registry lookup uses
        // the app-wide context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onStart() {
        final LocationRegistry value = LocationRegistry.get(this.context);
        final ListenerHost.Listener listener = this.listener;
        // Locking the registry keeps the listener set and the started flag consistent across
        // registrars that share it.
        synchronized (value) {
            value.listeners.add(listener);
            if (!value.started && !value.listeners.isEmpty()) {
                // started takes whatever provider.start returns, so a false result lets a later
                // onStart try again.
                value.started = value.provider.start();
            }
        }
    }

    @Override
    public void onStop() {
        final LocationRegistry value = LocationRegistry.get(this.context);
        final ListenerHost.Listener listener = this.listener;
        synchronized (value) {
            value.listeners.remove(listener);
            // The provider stops only when it was started and no listeners remain. With two
            // listeners, the first onStop leaves it running.
            if (value.started && value.listeners.isEmpty()) {
                value.provider.stop();
                value.started = false;
            }
        }
    }

    /**
     * Nothing to do here, because onStop already removed the listener.
     */
    @Override
    public void onDestroy() {
    }
}
