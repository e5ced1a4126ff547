/*
 * Completion callback that, once a load reports back, hands the paginated source's current data
 * list to the wrapped one-argument function.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListForwarder implements Function1 {
    public final Function1 $it;
    public final ResourcePaginated $paginated;

    public ListForwarder(ResourcePaginated resourcePaginated, Function1 callback) {
        $it = callback;
        $paginated = resourcePaginated;
    }

    @Override
    public final Object invoke(Object loaded) {
        ((Boolean) loaded).booleanValue();
        List data = $paginated.getData();
        $it.invoke(data);
        return Unit.INSTANCE;
    }
}
