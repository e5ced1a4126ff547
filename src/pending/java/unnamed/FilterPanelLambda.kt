/*
 * Stores every argument of an ExpandableCard call as a field and acts as the composable lambda
 * itself, so the same card can be recomposed with identical inputs. When invoked, it forwards each
 * field unchanged to the ExpandableCard parameter of the same name. A parameter added to
 * ExpandableCard therefore needs a matching constructor field here and an entry in invoke.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Holds the panel's arguments so that it can be rendered again.
 */
class FilterPanelLambda(
    val enabled: Boolean,
    val onDismiss: () -> Unit,
    val panelState: ButtonColors3,
    val config: ComposableContent4,
    val style: Modifier,
    val expanded: Boolean,
    val header: @Composable () -> Unit,
    val content: @Composable (ComposeScope) -> Unit,
    val footer: (@Composable () -> Unit)?,
    val colors: PanelColors,
    val typography: ListItemColors,
    val shapes: PanelShapes,
    val icons: PanelIcons,
    val motion: ListItemGlow,
    val elevation: Float,
    val padding: TextStyle2,
    val margin: TextStyle2,
    val modifier: GestureCallback
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each field maps one to one onto the parameter of the same name, and footer may be null
        // and is passed through as it is.
        ExpandableCard(
            enabled = enabled,
            onDismiss = onDismiss,
            panelState = panelState,
            config = config,
            style = style,
            expanded = expanded,
            header = header,
            content = content,
            footer = footer,
            colors = colors,
            typography = typography,
            shapes = shapes,
            icons = icons,
            motion = motion,
            elevation = elevation,
            padding = padding,
            margin = margin,
            modifier = modifier
        )
    }
}
