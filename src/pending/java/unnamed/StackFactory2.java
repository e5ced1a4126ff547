/*
 * A no-argument factory chosen by kind: kind 0 returns HStack.y(), and any other kind returns the
 * result of androidx.compose.runtime.g.a(0).
 */
package unnamed;

import io.fenteno.internal.presentation.models.HStack;

import kotlin.jvm.functions.Function0;

public final class StackFactory2 implements Function0 {
    public final int kind;

    public StackFactory2(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selected = this.kind;

        switch (selected) {
            case 0:
                return HStack.y();

            default:
                return androidx.compose.runtime.g.a(0);
        }
    }
}
