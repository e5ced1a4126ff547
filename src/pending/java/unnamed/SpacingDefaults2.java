package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public final class SpacingDefaults2 {
    /**
     * The text size reuses ContainerDefaults.borderWidth.
     */
    public static final float defaultTextSize = ContainerDefaults.borderWidth;
    /**
     * The values 12, 0, 12, 0 are passed in PaddingValuesImpl's constructor order.
     */
    public static final PaddingValuesImpl defaultPadding = new PaddingValuesImpl(12.0f, 0.0f, 12.0f, 0.0f);
}
