/*
 * Two-argument setter function that stores the given DensityScope2 in the RemoteClient's scope
 * field and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AssignFunction2 implements Function2 {
    public static final AssignFunction2 instance = new AssignFunction2();

    @Override
    public final Object invoke(Object first, Object second) {
        RemoteClient remoteClient = (RemoteClient) first;
        DensityScope2 densityScope = (DensityScope2) second;
        // Both getClass calls reject a null argument with NullPointerException before the field is
        // written.
        remoteClient.getClass();
        densityScope.getClass();
        remoteClient.scope = densityScope;
        return Unit.INSTANCE;
    }
}
