/*
 * Supplies a default theme palette built from ColorDefaults, and maps a color to its paired color
 * from the current palette. resolveColor reads the palette from LocalColorPalette and tests the
 * input against palette entries in a fixed order. It returns the first match's partner, and with
 * no match it yields Color2.unset.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Every palette slot is filled from ColorDefaults, in the order the ThemeColors constructor takes
 * them.
 */
val LocalColorPalette = StateFactory {
    ThemeColors(
        ColorDefaults.primary,
        ColorDefaults.onPrimary,
        ColorDefaults.primaryContainer,
        ColorDefaults.onPrimaryContainer,
        ColorDefaults.secondary,
        ColorDefaults.onSecondary,
        ColorDefaults.tertiary,
        ColorDefaults.onTertiary,
        ColorDefaults.background,
        ColorDefaults.onBackground,
        ColorDefaults.surface,
        ColorDefaults.onSurface,
        ColorDefaults.surfaceVariant,
        ColorDefaults.onSurfaceVariant,
        ColorDefaults.outline,
        ColorDefaults.outlineVariant,
        ColorDefaults.inverseSurface,
        ColorDefaults.inverseOnSurface,
        ColorDefaults.error,
        ColorDefaults.onError,
        ColorDefaults.success,
        ColorDefaults.onSuccess,
        ColorDefaults.warning,
        ColorDefaults.onWarning,
        ColorDefaults.info,
        ColorDefaults.onInfo,
        ColorDefaults.disabled,
        ColorDefaults.onDisabled,
        ColorDefaults.selected,
    )
}

/**
 * Returns the palette color paired with the given color, or the local fallback color when there is no pair.
 */
@Composable
fun resolveColor(color: Long): Long {
    val palette = LocalColorPalette.current
    // The first matching branch wins, so if two palette slots share a color, the earlier pair's
    // partner is returned.
    val matched = when {
        Color2.sameColor(color, palette.primary.value.value) -> palette.onPrimary.value.value
        Color2.sameColor(color, palette.primaryContainer.value.value) -> palette.onPrimaryContainer.value.value
        Color2.sameColor(color, palette.secondary.value.value) -> palette.onSecondary.value.value
        Color2.sameColor(color, palette.tertiary.value.value) -> palette.onTertiary.value.value
        Color2.sameColor(color, palette.background.value.value) -> palette.onBackground.value.value
        Color2.sameColor(color, palette.surface()) -> palette.onSurface()
        Color2.sameColor(color, palette.error.value.value) -> palette.onError.value.value
        Color2.sameColor(color, palette.surfaceVariant.value.value) -> palette.onSurfaceVariant.value.value
        // Outline pairs with outlineVariant rather than with an on-color.
        Color2.sameColor(color, palette.outline.value.value) -> palette.outlineVariant.value.value
        Color2.sameColor(color, palette.inverseSurface.value.value) -> palette.inverseOnSurface.value.value
        Color2.sameColor(color, palette.success.value.value) -> palette.onSuccess.value.value
        Color2.sameColor(color, palette.selected()) -> palette.onSelected.value.value
        else -> Color2.unset // no match
    }
    // A matched value of 16L is replaced by the current value from LazyValueHolder2.lazyInstance.
    return if (matched == 16L) LazyValueHolder2.lazyInstance.current.value else matched
}
