/*
 * Client for IHealthDataService built on HealthServiceManager. The constructor passes nameHolder,
 * one process-wide ServiceConnectionHandler, fresh ClientOptions and a ProviderServiceFactory to
 * the superclass, then keeps the context and its package name.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

public final class ProviderConnectionClient extends HealthServiceManager<IHealthDataService> {
    public final Context context;
    public final String packageName;

    public ProviderConnectionClient(Context context, NameHolder nameHolder) {
        // The static helper runs before super, because its result is a constructor argument.
        super(nameHolder, createServiceConnectionHandler(context), new ClientOptions(), new ProviderServiceFactory());
        this.context = context;
        this.packageName = context.getPackageName();
    }

    // Lazily creates the shared handler on a dedicated background thread
    private static ServiceConnectionHandler createServiceConnectionHandler(Context context) {
        ServiceConnectionHandler serviceConnectionHandler;
        context.getClass();
        // The registry lock lets concurrent first calls create only one thread and handler; later
        // calls reuse it whatever context they pass.
        synchronized (ConnectionHandlerRegistry.lock) {
            if (ConnectionHandlerRegistry.instance == null) {
                // The shared handler keeps the application context rather than the caller's.
                Context applicationContext = context.getApplicationContext();
                HandlerThread handlerThread = new HandlerThread("ProviderConnectionManager", 9);
                handlerThread.start();
                // getLooper blocks until the started thread has prepared its looper.
                Looper looper = handlerThread.getLooper();
                looper.getClass();
                ConnectionHandlerRegistry.instance = new ServiceConnectionHandler(applicationContext, looper);
            }
            serviceConnectionHandler = ConnectionHandlerRegistry.instance;
            serviceConnectionHandler.getClass();
        }
        return serviceConnectionHandler;
    }
}
