/*
 * Sets up a named module loader: it initializes shared singletons, starts two background jobs,
 * and, for a module name listed in a static table, passes the table's mapped value to
 * DynamiteModule.d.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class BarcodeModuleLoader {
    public static final ImmutableRegularMap moduleMap;
    public final String moduleName;

    static {
        Object[] objArr = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        // Calling getClass on each entry throws NullPointerException for a null, guarding the
        // table entries before they are stored.
        objArr[0].getClass();
        objArr[1].getClass();
        moduleMap = new ImmutableRegularMap(1, null, objArr);
    }

    public BarcodeModuleLoader(Context context, InstanceIdProvider instanceIdProvider, String str) {
        new HashMap<>();
        new HashMap<>();
        context.getPackageName();
        ContextChecks.checkContext(context);
        // Checking and creating under the class lock keeps two loaders built at the same time from
        // each creating an InstanceHolder2.
        synchronized (InstanceHolder2.class) {
            if (InstanceHolder2.instance == null) {
                InstanceHolder2.instance = new InstanceHolder2();
            }
        }
        // moduleName is assigned before this is passed to CachedValueCallable below.
        this.moduleName = str;
        MainLooperHandler mainLooperHandlerInstance = MainLooperHandler.getInstance();
        CachedValueCallable cachedValueCallable = new CachedValueCallable(this);
        mainLooperHandlerInstance.getClass();
        MainLooperHandler.runInBackground(cachedValueCallable);
        MainLooperHandler mainLooperHandlerInstance2 = MainLooperHandler.getInstance();
        Callable callable = instanceIdProvider::getOrCreateInstanceId;
        mainLooperHandlerInstance2.getClass();
        MainLooperHandler.runInBackground(callable);
        ImmutableRegularMap immutableRegularMap = moduleMap;
        // Names absent from the table skip the DynamiteModule call entirely.
        if (immutableRegularMap.containsKey(str)) {
            DynamiteModule.d(context, (String) immutableRegularMap.get(str), false);
        }
    }
}
