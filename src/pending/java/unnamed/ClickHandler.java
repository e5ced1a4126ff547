/*
 * One-argument callback whose behavior is chosen by kind at construction. Kind 0 forwards edited
 * text as an updated CreateAccountInput. Kind 1 collapses a menu state and then reports the chosen
 * DownloadQuality. Any other kind works out where to place a popup around a laid-out node inside
 * the window's visible frame and stores the result in a MutableState. The target and state fields
 * hold the per-kind objects and are cast on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.jalrilia.account.CreateAccountInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ClickHandler implements Function1 {
    public final Object target;
    public final int kind;
    public final Object state;

    public ClickHandler(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 onChange = (Function1) this.target;
                CreateAccountInput input = (CreateAccountInput) this.state;
                String text = (String) obj;
                // Only the text is supplied. The mask 126 leaves bit 0 clear, so the other copy
                // arguments keep the input's current values.
                onChange.invoke(CreateAccountInput.copy(input, text, null, null, null, null, false, false, 126));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onSelect = (Function1) this.target;
                MutableState expanded = (MutableState) this.state;
                DownloadQuality quality = (DownloadQuality) obj;
                // The menu is collapsed before the callback runs, so it closes even if onSelect
                // throws.
                expanded.setValue(Boolean.FALSE);
                onSelect.invoke(quality);
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) this.target;
                MutableState placementState = (MutableState) this.state;
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                Rect rect = new Rect();
                // Fills rect with the visible display frame of the view's window.
                view.getWindowVisibleDisplayFrame(rect);
                BoundsRect bounds = LayoutBounds.boundsOf(coordinates, true);
                float top = bounds.top;
                int frameTop = rect.top;
                // Room between the node's bottom and the frame's bottom. For example, a frame from
                // 100 to 2000 and a node bottom of 1500 give 2000 - 100 - 1500 = 400.
                float spaceBelow = rect.bottom - frameTop - bounds.bottom;
                float right = bounds.right;
                // Horizontal centre of the node. offsetX is its distance from the frame's centre,
                // truncated to int when it is packed.
                float centerX = right - (right - bounds.left) / 2.0F;
                float offsetX = centerX - rect.centerX();
                PopupPlacement placement;
                // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
                if (top - frameTop < spaceBelow) {
                    // There is less room above than below, so the y offset is the node's height
                    // (the low 32 bits of its packed size) and the anchor is TopCenter. For
                    // example, 300 above and 400 below picks this branch.
                    long offset = (int) (coordinates.getSize() & 0xffffffffL) & 0xffffffffL | (long) (int) offsetX << 32;
                    placement = new PopupPlacement(offset, PopupAnchor.TopCenter, centerX);
                } else {
                    // Otherwise the y offset is the negated height and the anchor is BottomCenter.
                    // Ties also land here.
                    placement = new PopupPlacement(-(int) (coordinates.getSize() & 0xffffffffL) & 0xffffffffL | (long) (int) offsetX << 32,
                            PopupAnchor.BottomCenter, centerX);
                }
                placementState.setValue(placement);
                return Unit.INSTANCE;
            }
        }
    }
}
