/*
 * Renders one navigation chip per MobileNavDestinations entry inside a NavColumnScope and marks
 * the chip whose route key matches the selected destination. For each entry it builds a color set
 * from the app colors, reusing a scheme cached on LocalAppColors. It then hands click, icon, title
 * and colors to NavChip, and a click reports the tapped destination to the listener.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ChipListContent(
  private val selectedDestination: RailDestination,
  private val onDestinationSelected: DestinationSelectedListener,
  private val showLabels: Boolean,
) {
  @Composable
  fun NavColumnScope.Content() {
    // Chips appear in the enum's declaration order.
    val destinations = MobileNavDestinations.entries
    for (destination in destinations) {
      // Selection compares the routeKey of both routes rather than the destination objects
      // themselves.
      val isSelected =
        routeKey(selectedDestination.route()) == routeKey(destination.navDestination.route())
      val primary = LocalAppColors.current.primary
      val primaryLabel = LocalAppColors.current.primary
      val muted = LocalAppColors.current.muted
      val mutedLabel = LocalAppColors.current.muted
      val defaultColor = ArgbColor.Default
      val colors = LocalAppColors.current
      // The fallback scheme is built once and stored in cachedNavColors, so later chips and
      // recompositions reuse it while that field stays set; unselected label and icon use 0.38
      // alpha.
      val colorSchemeToken =
        colors.cachedNavColors
          ?: ColorSchemeToken(
              onSelected = colors.fromToken(ColorRole.ON_SELECTED),
              onSelectedLabel = colors.fromToken(ColorRole.ON_SELECTED_LABEL),
              selected = colors.fromToken(ColorRole.SELECTED),
              selectedLabel = colors.fromToken(ColorRole.SELECTED_LABEL),
              unselected = colors.fromToken(ColorRole.UNSELECTED),
              unselectedLabel = colors.fromToken(ColorRole.SELECTED_LABEL).copy(alpha = 0.38f),
              unselectedIcon = colors.fromToken(ColorRole.UNSELECTED).copy(alpha = 0.38f),
            )
            .also { colors.cachedNavColors = it }
      // Colors whose value is 16 fall back to the cached defaults.
      val itemColors =
        ColorSchemeToken(
          onSelected = if (primary.value != 16L) primary else colorSchemeToken.onSelected,
          onSelectedLabel =
            if (primaryLabel.value != 16L) primaryLabel else colorSchemeToken.onSelectedLabel,
          selected = if (defaultColor.value != 16L) defaultColor else colorSchemeToken.selected,
          selectedLabel = if (muted.value != 16L) muted else colorSchemeToken.selectedLabel,
          unselected = if (mutedLabel.value != 16L) mutedLabel else colorSchemeToken.unselected,
          unselectedLabel =
            if (defaultColor.value != 16L) defaultColor else colorSchemeToken.unselectedLabel,
          unselectedIcon =
            if (defaultColor.value != 16L) defaultColor else colorSchemeToken.unselectedIcon,
        )
      // The badge and both animation flags are fixed off for every chip.
      NavChip(
        column = this@Content,
        isSelected = isSelected,
        onClick = { onDestinationSelected(destination) },
        navIcon = { NavChipIcon(isSelected, destination, showLabels) },
        navBadge = null,
        isAnimated = false,
        navTitle = { NavChipTitle(destination) },
        isObjectAnimation = false,
        colorConfig = itemColors,
      )
    }
  }
}
