package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyConsumer implements Function1 {
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActionEvent it = (ActionEvent) obj;
        return Unit.INSTANCE;
    }
}
