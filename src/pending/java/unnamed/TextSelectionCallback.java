/*
 * A Function1 with two behaviors chosen by kind. Kind 0 dispatches a MapAction.Update, built from
 * the captured string and the given Double, to a ChatViewModel, but only when the string is not
 * null. The other kind checks the type of a NodeTraversable. A DataMenuNode passes its data to
 * invokeWithReceiver, and a ContextMenuNode invokes the callback with null; both return TRUE. Any
 * other node goes to CoroutineErrors.fail.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextSelectionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean result;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                String str = (String) obj3;
                ChatViewModel chatViewModel = (ChatViewModel) obj2;
                // The Double is unboxed before the null check on str, so a null argument throws
                // even when nothing would be dispatched.
                double value = ((Double) obj).doubleValue();
                if (str != null) {
                    chatViewModel.dispatch(new MapAction.Update(str, value));
                }
                // Unit is returned whether or not an update was dispatched.
                return Unit.INSTANCE;
            default:
                InvokeWithReceiver invokeWithReceiver = (InvokeWithReceiver) obj3;
                NullableCallback nullableCallback = (NullableCallback) obj2;
                NodeTraversable nodeTraversable = (NodeTraversable) obj;
                // DataMenuNode is tested before ContextMenuNode, so an object matching both takes
                // the data branch.
                if (nodeTraversable instanceof DataMenuNode) {
                    invokeWithReceiver.invoke(((DataMenuNode) nodeTraversable).data);
                    result = Boolean.TRUE;
                } else if (nodeTraversable instanceof ContextMenuNode) {
                    nullableCallback.invoke(null);
                    result = Boolean.TRUE;
                } else {
                    CoroutineErrors.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    // The result is null only if CoroutineErrors.fail returns normally.
                    result = null;
                }
                return result;
        }
    }
}
