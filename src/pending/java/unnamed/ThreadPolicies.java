/*
 * Holds two composable lambdas, built once at class load, that wrap the I/O and main policy
 * content with fixed keys.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ThreadPolicies {
    public static final ComposableLambda ioPolicy;
    public static final ComposableLambda mainPolicy;

    static {
        IoPolicyContent ioContent = new IoPolicyContent(0);
        ioPolicy = new ComposableLambda(ioContent, false, -1837788423);
        // Each lambda is created with false and its own fixed key, so both stay single shared
        // instances.
        mainPolicy = new ComposableLambda(new MainPolicyContent(0), false, -50071513);
    }
}
