/*
 * The kind value chooses the result: 0 returns what NetworkInterceptor.a gives for the target, and
 * any other kind returns the target's value as a FlingState. A target of the wrong type for its
 * kind throws ClassCastException.
 */
package unnamed;

import io.fenteno.network.NetworkInterceptor;

import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0 {
    public final Object target;
    public final int kind;

    public DispatchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                NetworkInterceptor networkInterceptor = (NetworkInterceptor) target;
                return NetworkInterceptor.a(networkInterceptor);

            default:
                FlingState flingState = (FlingState) target;
                return flingState.getValue();

        }
    }
}
