/*
 * Runs one of several fixed actions on target, chosen by kind, as a no-argument function. Kind 0
 * invokes target as a Function0, 1 opens an attachment menu in a bottom sheet for a
 * MessageComposerView, and 2 delegates to PLYPresentationView.l. Kind 3 reports whether an anchor
 * has both bounds, and any other kind invalidates a SheetMapController. Cases 0, 1 and the default
 * return Unit.
 */
package unnamed;

import io.fenteno.views.presentation.PLYPresentationView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.composer.MessageComposerView;
import androidx.compose.runtime.MutableState;

public final class LambdaDispatcher2 implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean hasBounds;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1: {
                MessageComposerView view = (MessageComposerView) obj;
                int ignored = MessageComposerView.i;
                // The menu copies gallery and camera support and its colours from the view's f.e
                // settings. Each item click goes to a ClickLambda holding both the view and the
                // dialog that shows the menu.
                AttachmentMenuView menuView = new AttachmentMenuView(Objects.requireNonNull(view.getContext()));
                menuView.setGallerySupported(view.f.e.c);
                menuView.setCameraSupported(view.f.e.b);
                menuView.setMenuTextAndIconColor(view.f.e.l);
                menuView.setBackgroundColor(view.f.e.m);
                com.google.android.material.bottomsheet.BottomSheetDialog dialog =
                        new com.google.android.material.bottomsheet.BottomSheetDialog(view.getContext());
                menuView.setOnItemClickListener(new ClickLambda(1, view, dialog));
                dialog.h().I(3);
                dialog.h().K = true;
                dialog.setContentView(menuView);
                dialog.show();
                return Unit.INSTANCE;
            }
            case 2:
                return PLYPresentationView.l((PLYPresentationView) obj);
            case 3:
                AnchorState anchorState = (AnchorState) obj;
                // Yields Boolean true only when both the rect and the size states hold non-null
                // values. Either one null gives false, for example a known rect whose size is not
                // yet set.
                if (((Rect) ((MutableState) anchorState.rectState).getValue()) == null || ((PackedSize) ((MutableState) anchorState.sizeState).getValue()) == null) {
                    hasBounds = false;
                    break;
                }
                hasBounds = true;
                break;
            default:
                ((SheetMapController) obj).invalidate();
                return Unit.INSTANCE;
        }
        Object valueOf = Boolean.valueOf(hasBounds);
        return valueOf;
    }
}
