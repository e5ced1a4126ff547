/*
 * Places a popup at the anchor's top-left corner shifted by an offset read on every call from
 * offsetProvider. PopupAlignment.resolve then fits each axis to the popup and window sizes.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

public final class OffsetPopupPositioner implements PopupPositioner {
    public Object offsetProvider;

    public OffsetPopupPositioner(Object offsetProvider) {
        this.offsetProvider = offsetProvider;
    }

    // Positions are packed with x in the high 32 bits and y in the low 32 bits.
    @Override
        public long calculatePosition(final Rect2 anchorBounds, final long windowSize, final LayoutDirection layoutDirection2, final long popupSize) {
            final long offset = ((ReactionCount) ((Function0) offsetProvider).invoke()).packedValue;
            // Only the horizontal axis depends on layout direction; the vertical call always
            // passes true.
            final int x = PopupAlignment.resolve(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection2 == LayoutDirection.Ltr);
            // The y result is masked to its low 32 bits before the OR, so a negative y, which is
            // sign-extended to long, cannot overwrite x in the high half.
            return PopupAlignment.resolve(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                    & 0xffffffffL | (long) x << 32;
        }
}
