package unnamed;

import android.view.View;

public final class FocusSemanticsNode extends mae.c implements xd9 {

    @Override
    public final void W(qd9 receiver) {
        View rootView = FocusOwnerView.getView(this);

        // Set only while the flag is on and the host view has focusable content
        receiver.a(FocusConfig.focusEnabled && FocusOwnerView.getView(this).hasFocusable());

        // Reports the currently focused descendant relative to the host view
        View focusedChild = rootView.findFocus();
        // findFocus returns null when nothing under the host view has focus. In that case no rect
        // is reported.
        if (focusedChild != null) {
            receiver.b(FocusRectBuilder.build(focusedChild, rootView));
        }
    }
}
