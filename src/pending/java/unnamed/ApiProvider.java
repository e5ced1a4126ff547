/*
 * Returns k47.a after a null check through ProvisionChecks.
 */
package unnamed;

public final class ApiProvider implements ResultProvider {
    public static yp6 provide() {
        yp6 coroutineDispatcher = k47.a;
        ProvisionChecks.checkNotNull(coroutineDispatcher);
        return coroutineDispatcher;
    }
}
