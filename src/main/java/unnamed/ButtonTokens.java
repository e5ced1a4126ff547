/*
 * Holds a fixed set of button design values: sizes, opacities, color-scheme roles and shapes, all
 * assigned once in the static initializer. Several disabled and default entries are aliases that
 * copy an earlier field instead of naming a role of their own, so changing a source field also
 * changes every alias that reads it.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Button design tokens.
 */
public final class ButtonTokens {
    public static final float containerWidth;
    public static final float smallIconSize;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens activeColor;
    public static final float containerHeightSmall;
    public static final ColorSchemeKeyTokens contentColor;
    public static final ColorSchemeKeyTokens containerColor;
    /**
     * Opacities are alpha fractions from 0 to 1, and the container is fully opaque.
     */
    public static final float containerOpacity;
    public static final ShapeKeyTokens shape;
    public static final ColorSchemeKeyTokens focusedContentColor;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens pressedContentColor;
    public static final float disabledContainerOpacity;
    public static final float disabledContentOpacity;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final float focusIndicatorThickness;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens disabledOutlineColor;
    public static final float largeContainerSize;
    public static final ColorSchemeKeyTokens elevatedContainerColor;
    public static final float disabledElevatedOpacity;
    public static final ColorSchemeKeyTokens disabledElevatedContainerColor;
    public static final ColorSchemeKeyTokens disabledTrailingIconColor;
    public static final ColorSchemeKeyTokens disabledElevatedColor;
    public static final ShapeKeyTokens defaultShape;
    public static final ColorSchemeKeyTokens disabledElevatedBorderColor;
    public static final float horizontalPadding;

    static {
        containerWidth = 40f;
        smallIconSize = 24f;
        iconSize = 28f;
        activeColor = ColorSchemeKeyTokens.Primary;
        containerHeightSmall = 32f;
        contentColor = ColorSchemeKeyTokens.OnSurface;
        containerColor = ColorSchemeKeyTokens.Surface;
        containerOpacity = 1f;
        shape = ShapeKeyTokens.CornerFull;
        focusedContentColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        outlineColor = ColorSchemeKeyTokens.Outline;
        pressedContentColor = ColorSchemeKeyTokens.OnPrimary;
        // Disabled containers keep 12 percent opacity, while disabled content, icons and elevated
        // parts use 38 percent.
        disabledContainerOpacity = 0.12f;
        disabledContentOpacity = 0.38f;
        // Each alias reads a field assigned above it; Java rejects reading a blank static final by
        // simple name before its assignment, so moving an alias above its source fails to compile.
        disabledContentColor = contentColor;
        focusIndicatorThickness = 2.0f;
        // Chains through disabledContentColor, so it resolves to OnSurface.
        disabledIconColor = disabledContentColor;
        disabledIconOpacity = 0.38f;
        disabledOutlineColor = outlineColor;
        largeContainerSize = 52.0f;
        elevatedContainerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
        disabledElevatedOpacity = 0.38f;
        // disabledElevatedColor and disabledElevatedBorderColor chain back to this, so all three
        // resolve to SurfaceContainerHighest.
        disabledElevatedContainerColor = elevatedContainerColor;
        // Resolves to OnSurface through disabledIconColor and disabledContentColor.
        disabledTrailingIconColor = disabledIconColor;
        disabledElevatedColor = disabledElevatedContainerColor;
        // Resolves to CornerFull.
        defaultShape = shape;
        disabledElevatedBorderColor = disabledElevatedColor;
        horizontalPadding = 16f;
    }
}
