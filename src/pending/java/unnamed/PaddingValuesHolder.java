/*
 * Padding that forwards each side query to whatever padding object paddingState currently holds,
 * starting with zero on all four sides. Replacing the held value changes every later result, and
 * the held value must implement ButtonColors3 or the cast in each getter fails.
 */
package unnamed;

public final class PaddingValuesHolder implements ButtonColors3 {
    public final MutableState paddingState = androidx.compose.runtime.i.g(new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f));

    @Override // unnamed.ButtonColors3
    public final float calculateTopPadding() {
        return ((ButtonColors3) ((BooleanState) this.paddingState).getValue()).calculateTopPadding();
    }

    @Override // unnamed.ButtonColors3
    public final float calculateLeftPadding(LayoutDirection2 layoutDirection) {
        return ((ButtonColors3) ((BooleanState) this.paddingState).getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override // unnamed.ButtonColors3
    public final float calculateRightPadding(LayoutDirection2 layoutDirection) {
        return ((ButtonColors3) ((BooleanState) this.paddingState).getValue()).calculateRightPadding(layoutDirection);
    }

    @Override // unnamed.ButtonColors3
    public final float calculateBottomPadding() {
        return ((ButtonColors3) ((BooleanState) this.paddingState).getValue()).calculateBottomPadding();
    }
}
