/*
 * Creates a dynamic proxy for one interface, cls, through this class's loader, so every call goes
 * to the handler; a null handler returns null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    public static <T> T newProxy(Class<T> cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        ClassLoader classLoader = ProxyFactory.class.getClassLoader();
        return cls.cast(Proxy.newProxyInstance(classLoader, new Class[]{cls}, invocationHandler));
    }
}
