/*
 * Composable that forwards every argument unchanged and in the same order to
 * ExpandableCard.ExpandableCardWithDefaults. This gives a top-level function carrying the card's
 * full parameter list of state, click handling, enabled flag, content slots and styling objects.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ComposeWrapperLambda(
    expanded: Boolean,
    onClick: () -> Unit,
    layout: CardLayout,
    padding: CardPadding,
    enabled: Boolean,
    title: @Composable () -> Unit,
    content: @Composable CardContentScope.() -> Unit,
    actions: @Composable () -> Unit,
    colors: ExpandableCardColors,
    shapes: ExpandableCardShapes,
    sizes: ExpandableCardSizes,
    spacing: ExpandableCardSpacing,
    elevation: ExpandableCardElevation,
    border: CardBorder
) {
    ExpandableCard.ExpandableCardWithDefaults(
        expanded,
        onClick,
        layout,
        padding,
        enabled,
        title,
        content,
        actions,
        colors,
        shapes,
        sizes,
        spacing,
        elevation,
        border
    )
}
