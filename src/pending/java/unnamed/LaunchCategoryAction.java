/*
 * Action that, when invoked, opens content for the fixed category constant B through
 * ContentSectionsKt.openContent, passing along the captured source, context and destination.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCategoryAction implements Function0 {
    public final upe source;
    public final zy6 context;
    public final upe destination;

    public LaunchCategoryAction(zy6 context, upe source, upe destination) {
        this.source = source;
        this.context = context;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        upe source = this.source;
        zy6 context = this.context;
        upe destination = this.destination;
        JalriliaContentCategory category = JalriliaContentCategory.B;
        // Null is passed for the three strings and the argument after them; the final 240 is
        // forwarded unchanged.
        ContentSectionsKt.openContent(source, context, destination, category, (String)null, (String)null, (String)null, null, 240);
        return Unit.a;
    }
}
