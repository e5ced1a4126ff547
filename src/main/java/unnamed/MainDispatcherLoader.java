/*
 * Resolves the coroutine Main dispatcher once, during class initialization. It loads every
 * MainDispatcherFactory through ServiceLoader with that interface's class loader. The first
 * factory found creates the dispatcher. When none is found, CoroutineErrors.fail is called and the
 * field is left null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        String fastServiceLoader2;
        Object next = null;
        // A SecurityException while reading the system property is treated as if the property were
        // absent.
        try {
            fastServiceLoader2 = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
            fastServiceLoader2 = null;
        }
        if (fastServiceLoader2 != null) {
            Boolean.parseBoolean(fastServiceLoader2);
        }
        List factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
        Iterator it = factories.iterator();
        // The first factory in load order is the one chosen, however many are present.
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                ((MainDispatcherFactory) next).getClass();
                do {
                    ((MainDispatcherFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) next;
        if (mainDispatcherFactory != null) {
            // The chosen factory receives the full list of loaded factories, not only itself.
            mainDispatcher = mainDispatcherFactory.createDispatcher(factories);
        } else {
            CoroutineErrors.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            mainDispatcher = null;
        }
    }
}
