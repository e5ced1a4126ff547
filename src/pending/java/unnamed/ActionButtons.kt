/*
 * Builds Material3 buttons in filled and outlined styles from one shared content layout.
 * PrimaryActionButton and SecondaryActionButton fill in sizes for the filled ActionButton, and
 * LabeledIconButton and SymbolButton do the same for the outlined LabeledActionButton. Each
 * wrapper takes its shape, minimum height, spacing and text style from ActionDefaults. Both base
 * buttons pass their content to ButtonContent, which shows a spinner while loading, otherwise an
 * icon, followed by the label. A button whose loading flag is set is disabled whatever its enabled
 * flag says.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Filled button showing a text label and, while [loading], a progress indicator.
 * The button is disabled while loading.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    loading: Boolean,
    shape: Shape = ActionDefaults.LargeShape,
    colors: ButtonColors = ActionDefaults.filledColors(),
    minHeight: Dp = ActionDefaults.LargeMinHeight,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 32.dp,
        vertical = if (loading) 12.dp else 14.dp
    ),
    spacing: Dp = ActionDefaults.LargeSpacing,
    textStyle: TextStyle = TextStylesKt.withPrimaryFont(AppTheme.typography.titleMedium),
    maxLines: Int = Int.MAX_VALUE
) {
    // The minimum width and height come after the caller's modifier in the chain, so they act on
    // whatever constraints that modifier passes down.
    val buttonModifier = modifier
        .widthIn(min = 1.dp)
        .heightIn(min = minHeight)

    // The default content padding is 12dp vertically while loading and 14dp otherwise, which
    // leaves room for the spinner. If enabled is true and loading is true, the button receives
    // false and ignores clicks until loading ends.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled && !loading,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // No icon is passed, so the content is only the label, or the spinner beside the label
        // while loading.
        ButtonContent(
            text = text,
            icon = null,
            iconName = null,
            loading = loading,
            spacing = spacing,
            textStyle = textStyle,
            maxLines = maxLines
        )
    }
}

/**
 * Button content layout.
 * Shows a progress indicator while loading, otherwise the icon ([ImageVector], [Painter]
 * or a named icon) if any, followed by the text.
 */
@Composable
fun ButtonContent(
    text: String?,
    icon: Any?,
    iconName: String?,
    loading: Boolean,
    spacing: Dp,
    textStyle: TextStyle,
    maxLines: Int
) {
    // spacedBy puts a gap of spacing between the spinner or icon and the text, and keeps the group
    // centred when the button is wider than its content.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Loading takes priority over icon and iconName, and the text still shows beside the
        // spinner. The spinner takes 16dp plus 8dp of padding on each side, so it needs 32dp.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.padding(8.dp).size(16.dp),
                color = AppTheme.colors.primary,
                strokeWidth = 2.dp
            )
        } else if (icon != null) {
            // icon is typed Any?, so only an ImageVector or a Painter is drawn. Any other non-null
            // value draws nothing, and because icon is non-null it also skips the iconName branch.
            when (icon) {
                is ImageVector -> Icon(
                    imageVector = icon,
                    contentDescription = text,
                    modifier = Modifier.size(24.dp)
                )

                is Painter -> Icon(
                    painter = icon,
                    contentDescription = text,
                    modifier = Modifier.size(24.dp)
                )

                else -> {}
            }
        } else if (iconName != null) {
            // This branch runs only when loading is false and icon is null. The icon reuses the
            // 24dp size of the other icons.
            NamedIcon(
                name = iconName,
                modifier = Modifier.size(24.dp)
            )
        }

        // With a null text only the spinner or icon appears. If text is null and nothing else is
        // shown, the row is empty. The icons above also use text as their content description, so
        // they have none when text is null.
        if (text != null) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = textStyle
            )
        }
    }
}

/**
 * Medium-sized filled action button.
 */
@Composable
fun PrimaryActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ActionDefaults.filledColors(),
    maxLines: Int = Int.MAX_VALUE
) {
    // This fixed 12dp by 6dp padding replaces ActionButton's larger default, which would give 32dp
    // horizontally and 14dp vertically.
    val symPad = PaddingValues(
        horizontal = 12.dp,
        vertical = 6.dp
    )

    // Loading is always false here, so the enabled flag reaches the button unchanged and no
    // spinner ever appears.
    ActionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = false,
        shape = ActionDefaults.MediumShape,
        colors = colors,
        minHeight = ActionDefaults.MediumMinHeight,
        contentPadding = symPad,
        spacing = ActionDefaults.MediumSpacing,
        textStyle = TextStylesKt.withPrimaryFont(AppTheme.typography.titleMedium),
        maxLines = maxLines
    )
}

/**
 * Medium-sized outlined button with a text label and an optional icon.
 */
@Composable
fun LabeledIconButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    enabled: Boolean = true,
    colors: ButtonColors = ActionDefaults.outlinedColors(),
    border: BorderStroke? = ActionDefaults.outlinedBorder(),
    maxLines: Int = Int.MAX_VALUE
) {
    // Less padding at the start when an icon leads the label
    val contentPadding = if (icon != null) {
        // With an icon the vertical padding is 4dp, and without one it is 6dp, so both layouts
        // stay at about the same height.
        PaddingValues(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
    } else {
        PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    }

    // iconName is fixed to null, so only an ImageVector or Painter icon can appear here.
    LabeledActionButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = icon,
        iconName = null,
        enabled = enabled,
        loading = false,
        shape = ActionDefaults.MediumShape,
        colors = colors,
        border = border,
        minHeight = ActionDefaults.MediumMinHeight,
        contentPadding = contentPadding,
        spacing = ActionDefaults.MediumSpacing,
        textStyle = TextStylesKt.withPrimaryFont(AppTheme.typography.titleMedium),
        maxLines = maxLines
    )
}

/**
 * Outlined button with optional text, icon and loading indicator.
 * The button is disabled while loading; [contentDescription], if given, is set on the button's semantics.
 */
@Composable
fun LabeledActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    text: String?,
    icon: Any? = null,
    iconName: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = ActionDefaults.LargeShape,
    colors: ButtonColors = ActionDefaults.outlinedColors(),
    border: BorderStroke? = ActionDefaults.outlinedBorder(),
    minHeight: Dp = ActionDefaults.LargeMinHeight,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 32.dp,
        vertical = if (icon != null || loading) 12.dp else 14.dp
    ),
    spacing: Dp = ActionDefaults.LargeSpacing,
    textStyle: TextStyle = TextStylesKt.withPrimaryFont(AppTheme.typography.titleMedium),
    maxLines: Int = Int.MAX_VALUE,
    contentDescription: String? = null
) {
    // These size limits follow the same rule as in ActionButton. The semantics modifier is added
    // after them.
    val sizedModifier = modifier
        .widthIn(min = 1.dp)
        .heightIn(min = minHeight)

    // A description is attached only when one is given. Otherwise an empty Modifier is chained,
    // which adds nothing. The button-level description is separate from the icon's own
    // description, which comes from text.
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }

    // Loading disables the outlined button just as it does the filled one.
    OutlinedButton(
        onClick = onClick,
        modifier = sizedModifier.then(semanticsModifier),
        enabled = enabled && !loading,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding
    ) {
        // All three content inputs are passed through, so ButtonContent picks the spinner, then
        // icon, then iconName, in that order.
        ButtonContent(
            text = text,
            icon = icon,
            iconName = iconName,
            loading = loading,
            spacing = spacing,
            textStyle = textStyle,
            maxLines = maxLines
        )
    }
}

/**
 * Small filled action button; uses tighter vertical padding while loading.
 */
@Composable
fun SecondaryActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    colors: ButtonColors = ActionDefaults.filledColors(),
    maxLines: Int = Int.MAX_VALUE
) {
    // The padding shrinks by 2dp on each side while loading, from 12dp in total to 8dp. This
    // offsets the taller 32dp spinner footprint.
    val verticalPadding = if (loading) 4.dp else 6.dp
    val symPad = PaddingValues(
        horizontal = 12.dp,
        vertical = verticalPadding
    )

    // loading is passed through, so ActionButton disables the button and shows the spinner in
    // place of nothing beside the text.
    ActionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        shape = ActionDefaults.SmallShape,
        colors = colors,
        minHeight = ActionDefaults.SmallMinHeight,
        contentPadding = symPad,
        spacing = ActionDefaults.SmallSpacing,
        textStyle = TextStylesKt.withPrimaryFont(AppTheme.typography.titleSmall),
        maxLines = maxLines
    )
}

/**
 * Small outlined button showing an optional icon and/or text.
 */
@Composable
fun SymbolButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Any? = null,
    iconName: String? = null,
    enabled: Boolean = true,
    colors: ButtonColors = ActionDefaults.outlinedColors(),
    border: BorderStroke? = ActionDefaults.outlinedBorder(),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 12.dp,
        vertical = if (icon != null) 4.dp else 6.dp
    ),
    textStyle: TextStyle = TextStylesKt.withPrimaryFont(AppTheme.typography.titleSmall),
    maxLines: Int = Int.MAX_VALUE,
    contentDescription: String? = null
) {
    // A minimum height of 1dp lets the height follow the content and padding alone. Loading is
    // always false here. The default vertical padding depends only on icon and not on iconName, so
    // a named icon gets 6dp.
    LabeledActionButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = icon,
        iconName = iconName,
        enabled = enabled,
        loading = false,
        shape = ActionDefaults.SmallShape,
        colors = colors,
        border = border,
        minHeight = 1.dp,
        contentPadding = contentPadding,
        spacing = ActionDefaults.SmallSpacing,
        textStyle = textStyle,
        maxLines = maxLines,
        contentDescription = contentDescription
    )
}
