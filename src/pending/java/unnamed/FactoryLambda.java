/*
 * Zero-argument factory whose result depends on the id: 0 returns Frame.s(), and any other id
 * returns a new DefaultHolder.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Frame;

import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0 {
    public final int id;

    public FactoryLambda(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Frame.s();
            default:
                return new DefaultHolder();
        }
    }
}
