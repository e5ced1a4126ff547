/*
 * A no-argument Kotlin function whose behaviour depends on selector: 0 fires an overlay's
 * remote-button callback, 1 returns a list's size, and any other value resolves a scene point from
 * a path string.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkAction implements Function0 {
    public final int selector;
    public final Object payload;

    public ThunkAction(Object obj, int i) {
        this.selector = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The payload must have the type its selector expects, or the cast throws
        // ClassCastException.
        switch (selector) {
            case 0:
                ((OverlayBottomData) payload).onRemoteButtonClicked.invoke();
                return Unit.INSTANCE;
            case 1:
                List specs = (List) payload;
                // The int size is autoboxed into an Integer result.
                return specs.size();
            default:
                String path = (String) payload;
                return resolveScenePoint.resolve(path);
        }
    }
}
