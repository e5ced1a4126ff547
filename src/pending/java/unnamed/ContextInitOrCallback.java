/*
 * A Function0 that does one of three jobs chosen by kind, casting target to the type that job
 * needs.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextInitOrCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ContextInitOrCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ContextInitializer.initialize((Context) obj);
            case 1:
                Function0 function0 = (Function0) obj;
                // A null callback is skipped, so kind 1 with a null target still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, and target must then be a PostViewModel.
            default:
                ((PostViewModel) obj).finishLoading(false);
                return Unit.INSTANCE;
        }
    }
}
