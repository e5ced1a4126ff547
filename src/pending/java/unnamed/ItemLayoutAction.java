/*
 * Fills the received ViewCallbacks through ComposeHelper.addItems, using an ItemKeySelector and
 * the shared ItemLayoutContents content, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemLayoutAction implements Function1 {

    @Override
    public final Object invoke(Object receiver) {
        final ViewCallbacks descriptors = (ViewCallbacks) receiver;

        descriptors.getClass();
        ComposeHelper.addItems(descriptors, 4, new ItemKeySelector(0), ItemLayoutContents.content, 4);
        return Unit.INSTANCE;
    }
}
