/*
 * Zero-argument function that runs the callback held in an image viewer's state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingInvoker implements Function0 {

    public final ImageViewerView owner;

    public DelegatingInvoker(ImageViewerView imageViewerView) {
        this.owner = imageViewerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback is looked up on each call, so a callback replaced after construction is the
        // one that runs.
        this.owner.state.callback.invoke();
        return Unit.INSTANCE;
    }
}
