/*
 * Keeps the last LayoutResult and rebuilds it through style.createLayout only when an input
 * differs from the stored one.
 */
package unnamed

internal class TextLayoutCache(
    var style: ColorSet,
    var constraints: SizeValue,
    var layoutDirection: LayoutDirectionMode,
    var fontFamilyResolver: DrawScopeDelegate,
) {
    var cachedResult: LayoutResult? = null

    fun resolveLayout(
        style: ColorSet,
        constraints: SizeValue,
        layoutDirection: LayoutDirectionMode,
        fontFamilyResolver: DrawScopeDelegate,
    ): LayoutResult {
        // style and constraints are compared with equals, but layoutDirection and
        // fontFamilyResolver by identity, so an equal but distinct resolver still forces a
        // rebuild.
        if (cachedResult == null ||
            style != this.style ||
            constraints != this.constraints ||
            layoutDirection !== this.layoutDirection ||
            fontFamilyResolver !== this.fontFamilyResolver
        ) {
            this.style = style
            this.constraints = constraints
            this.layoutDirection = layoutDirection
            this.fontFamilyResolver = fontFamilyResolver
            cachedResult = style.createLayout(constraints, layoutDirection, fontFamilyResolver)
        }

        // Never null here, because the branch above fills cachedResult whenever it was null.
        return cachedResult!!
    }
}
