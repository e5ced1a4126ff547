/*
 * Lazily creates one ViewModelClass and caches it in a static AtomicReference. The reference may
 * first hold a ProviderFactory, which is then used to create the instance. Otherwise the
 * application context serves as the factory if it implements ProviderFactory, and
 * DefaultComponentFactory is the last fallback. Concurrent callers race with compare-and-set, and
 * those that lose adopt the winner's instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.JvmStatic;

public final class ComponentFactoryHolder {
    public static final AtomicReference factory = new AtomicReference<>(null);

    @JvmStatic
    public static final ViewModelClass getFactory(Context context) {
        AtomicReference atomicReference = factory;
        Object obj = atomicReference.get();
        // Fast path: once a ViewModelClass is stored, later calls return it after a single read.
        ViewModelClass viewModelClass = obj instanceof ViewModelClass ? (ViewModelClass) obj : null;
        if (viewModelClass == null) {
            ViewModelClass created = null;
            while (true) {
                Object obj2 = atomicReference.get();
                ViewModelClass result;
                if (obj2 instanceof ViewModelClass) {
                    result = (ViewModelClass) obj2;
                } else {
                    // created survives retries of the outer loop, so one call builds at most one
                    // instance even when compare-and-set fails.
                    if (created == null) {
                        ProviderFactory providerFactory;
                        if (obj2 instanceof ProviderFactory) {
                            providerFactory = (ProviderFactory) obj2;
                        } else {
                            providerFactory = null;
                        }
                        if (providerFactory != null) {
                            created = providerFactory.create2(context);
                        } else {
                            Context applicationContext = context.getApplicationContext();
                            ProviderFactory appFactory = applicationContext instanceof ProviderFactory ? (ProviderFactory) applicationContext : null;
                            if (appFactory != null) {
                                // The original context, not the application context, is what gets
                                // passed to create2.
                                created = appFactory.create2(context);
                            } else {
                                created = DefaultComponentFactory.INSTANCE.create(context);
                            }
                        }
                    }
                    result = created;
                    created = result;
                }
                // Publish the instance unless another thread has replaced the value meanwhile
                do {
                    if (atomicReference.compareAndSet(obj2, result)) {
                        return result;
                    }
                } while (atomicReference.get() == obj2);
            }
        }
        return viewModelClass;
    }

    public interface ProviderFactory {
        SharedStore2 create2(Context context);
    }
}
