/*
 * Computes the x coordinate for placing a menu against an anchor rectangle. It takes the point in
 * the anchor picked by the anchor bias, subtracts the point in the menu picked by the menu bias,
 * and adds an offset that is mirrored in right-to-left layouts. Instances compare equal by both
 * biases and the offset.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalPositionProvider implements SampleReader {
    public final BiasAlignment.HorizontalBias menuAlignment;
    public final BiasAlignment.HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalPositionProvider(BiasAlignment.HorizontalBias horizontalBias, BiasAlignment.HorizontalBias horizontalBias2, int i) {
        this.menuAlignment = horizontalBias;
        this.anchorAlignment = horizontalBias2;
        this.offset = i;
    }

    @Override // unnamed.SampleReader
    public final int readSample(IntRect rect2, long j, int i, LayoutDirection layoutDirection2) {
        int f = rect2.getWidth();
        // Finds the anchor's alignment point, measured from its left edge, over its width.
        int alignHorizontal = this.anchorAlignment.align(0, f, layoutDirection2);
        // Subtracting the menu's own alignment point over the menu width i puts that point on the
        // anchor's point. With a left edge of 100, an anchor point of 100 and a menu point of 40,
        // the result is 160 plus the offset.
        int alignHorizontal2 = -this.menuAlignment.align(0, i, layoutDirection2);
        LayoutDirection layoutDirection22 = LayoutDirection.Ltr;
        int i2 = this.offset;
        // Any direction other than Ltr flips the sign of the offset, so it moves the menu the
        // other way in right-to-left layouts.
        if (layoutDirection2 != layoutDirection22) {
            i2 = -i2;
        }
        return rect2.getLeft() + alignHorizontal + alignHorizontal2 + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalPositionProvider) {
                HorizontalPositionProvider horizontalPositionProvider = (HorizontalPositionProvider) obj;
                if (this.menuAlignment.equals(horizontalPositionProvider.menuAlignment) && this.anchorAlignment.equals(horizontalPositionProvider.anchorAlignment) && this.offset == horizontalPositionProvider.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the offset with both bias floats, the same three values that equals
        // compares.
        return Integer.hashCode(this.offset) + HashCodes.mixFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return ColorHelper.buildString(sb, this.offset, ')');
    }
}
