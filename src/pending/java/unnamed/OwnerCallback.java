package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerCallback implements Function1 {
    public final DrawScopeDelegate owner;

    public OwnerCallback(DrawScopeDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1) {
        yb7 scope = (yb7) o1;
        owner.drawContent2();
        return Unit.INSTANCE;
    }
}
