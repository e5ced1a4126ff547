/*
 * createFactoryHandler finds the class loader of the installed WebView implementation: through
 * WebViewApi28 on API 28 and later, or through the hidden factory on older versions. It then calls
 * the static createWebViewProviderFactory on the support glue class to get an InvocationHandler.
 * FactoryHolder wraps that handler in a proxy of the boundary interface, once, during its class
 * initialization. ConverterHolder builds its converter from that factory on its own first use.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Loads the WebView provider factory from the class loader of the installed WebView implementation.
 */
public final class WebViewFactoryLoader {

    public static InvocationHandler createFactoryHandler() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        final ClassLoader loader;

        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebViewApi28.getWebViewClassLoader();
        } else {
            // Older platforms expose the factory only through the hidden WebView.getFactory().
            Object factory;
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory");
                getFactory.setAccessible(true);
                // The receiver passed to invoke is null, which works only because getFactory is
                // called as a static method.
                factory = getFactory.invoke(null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                MapAndThrowUtils.rethrow(e);
                // If rethrow returns normally, the result is null.
                return null;
            }
            loader = factory.getClass().getClassLoader();
        }

        // Passing false skips static initialization of the glue class, and the lookup goes through
        // the WebView implementation's loader rather than this app's loader.
        final java.lang.Class<?> clazz = java.lang.Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);

        java.lang.reflect.Method createWebViewProviderFactory = clazz.getDeclaredMethod("createWebViewProviderFactory");

        // A static method takes no receiver, hence the null target.
        Object invocationHandler = createWebViewProviderFactory.invoke(null);

        return (InvocationHandler) invocationHandler;
     }

    /**
     * Lazily creates the provider factory; falls back to an incompatible factory when the glue
     * class is missing.
     */
    public static final class FactoryHolder {
        public static final ProviderFactory factory;

        static {
            ProviderFactory created;

            try {
                InvocationHandler handler = WebViewFactoryLoader.createFactoryHandler();
                created = new ProviderFactoryAdapter(ProxyFactory.newProxy(WebViewProviderFactoryBoundaryInterface.class, handler));
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                MapAndThrowUtils.rethrow(e);
                // If rethrow returns normally, the factory stays null.
                created = null;
            } catch (ClassNotFoundException ex) {
                // A missing glue class is the only exception turned into a fallback: the
                // incompatible factory is used instead.
                created = new IncompatibleProviderFactory();
            }

            factory = created;
        }
    }

    /**
     * Lazily creates the converter obtained from the provider factory.
     */
    public static final class ConverterHolder {
        /**
         * First access initializes FactoryHolder before this field; if that factory is null, this
         * initializer throws NullPointerException.
         */
        public static final CompatConverter converter = new CompatConverter(WebViewFactoryLoader.FactoryHolder.factory.getWebkitToCompatConverter());
    }
}
