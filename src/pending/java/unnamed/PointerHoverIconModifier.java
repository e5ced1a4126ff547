/*
 * Pointer input node for the hover icon. Its value is a fixed name, it ignores event types 3 and
 * 4, and it adds each event it handles to the item set read from a composition local. It does
 * nothing when that local is null.
 */
package unnamed;

public final class PointerHoverIconModifier extends PointerInputNode {
    public final String name;

    @Override // unnamed.PointerInputNode
    public final boolean shouldHandleEvent(int eventType) {
        return (eventType == 3 || eventType == 4) ? false : true;
    }

    @Override // unnamed.PointerInputNode
    public final Object getValue() {
        return this.name;
    }

    public PointerHoverIconModifier(PointerIconType icon) {
        super(icon, null);
        this.name = "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override // unnamed.PointerInputNode
    public final void onPointerEvent(PointerEventData pointerEvent) {
        TrackableItemSet composite = (TrackableItemSet) CompositionLocalReader.readLocal(this, PointerLocals.HoverIconLocal);
        if (composite != null) {
            composite.addItem(pointerEvent);
        }
    }
}
