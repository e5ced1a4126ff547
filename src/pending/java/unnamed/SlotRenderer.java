/*
 * Renders a slot from a GestureCallback and Composer, returning an AnimationState2.
 */
package unnamed;

public interface SlotRenderer {

    AnimationState2 render(
            GestureCallback callback,
            androidx.compose.runtime.Composer composer, int changed);
}
