/*
 * Forwards every call on the proxy to target through reflection. If the target throws, the cause
 * of the InvocationTargetException is rethrown, so callers see the target's own exception. target
 * must be assigned before the first call.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public BleConnectionHandler target;

    public ProxyInvocationHandler() {
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
