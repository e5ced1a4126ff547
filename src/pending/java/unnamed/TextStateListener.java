/*
 * When a canvas renderable changes, rebuilds the owner's field state entry through
 * ProfileFieldStates.update. A non-null renderable is first styled with the scope's default style,
 * and null is passed on as null.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class TextStateListener implements LifecycleCallbacks {
    public final TextStateOwner owner;
    public final ViewScope scope;

    public TextStateListener(TextStateOwner owner, ViewScope scope) {
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final void onChanged(CanvasRenderable canvasRenderable) {
        MutableState current;
        // The state is read once, so the new entry derives from its value at this call and goes
        // back into that same state.
        MutableState state = current = owner.fieldState;
        ProfileFieldState.Entry updated = ProfileFieldStates.update(
                (ProfileFieldState.Entry) ((MutableState) current).getValue(), null, 0L,
                canvasRenderable != null ? CanvasHelper.withStyle(canvasRenderable, scope.defaultStyle, 1) : null, 3);
        ((MutableState) state).setValue(updated);
    }

    @Override
    public final void onAdded(CanvasRenderable canvasRenderable) {}

    @Override
    public final void onRemoved(CanvasRenderable canvasRenderable) {}
}
