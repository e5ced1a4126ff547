/*
 * Runs ReflectionAccess.fetchInstance() as a privileged action, returning its result and letting
 * any exception it throws propagate out of run.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedSupplier implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        return ReflectionAccess.fetchInstance();
    }
}
