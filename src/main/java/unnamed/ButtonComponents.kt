/*
 * Builds Jetpack Compose button, chip, toggle and row widgets, all as static JVM entry points on
 * one object. Most functions are thin wrappers: ResourceButton, PrimaryButton, LabeledButton and
 * StatusButton resolve their text and forward to TextButton, while ActionChip and ResourceChip
 * forward to CardSurface with zero content padding. ActionState decides what CardSurface,
 * StatusButton and StatusBanner draw: a progress spinner while LOADING and, in StatusButton, a
 * swapped icon on SUCCESS. No state is held here; everything arrives through parameters and click
 * or change callbacks.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalrilia.training.R

// Java callers call these as static methods under their own names (no Color-mangled suffix).
object ButtonComponents {
    /**
     * The default content lambda reads iconRes, which Kotlin allows because iconRes is declared
     * earlier in the list. If a caller passes its own content, iconRes is ignored. The whole
     * full-width row is the click target, not just the icon or the text.
     */
    @JvmStatic
    @JvmName("LabeledIconRow")
    @Composable
    fun LabeledIconRow(
        labelRes: Int,
        iconRes: Int? = null,
        content: @Composable () -> Unit = {
            if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null
                )
            }
        },
        onClick: () -> Unit = {}
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        )
        {
            // Content is emitted before the Text, so with Arrangement.Start the icon or custom
            // content always leads the label.
            content()
            Text(
                text = stringResource(labelRes),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = AppColors.Text,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * An outlined chip with a rounded 8-unit responsive corner; the colour defaults are the theme
     * tertiary content on a transparent container.
     */
    @JvmStatic
    @JvmName("ChipButton")
    @Composable
    fun ChipButton(
        modifier: Modifier = Modifier,
        label: String,
        enabled: Boolean = true,
        contentColor: Color = MaterialTheme.colorScheme.tertiary,
        containerColor: Color = Color.Transparent,
        fontWeight: FontWeight = FontWeight.Normal,
        onClick: () -> Unit = {},
        visible: Boolean = true
    ) {
        // When visible is false nothing is emitted and no layout space is taken. This differs from
        // enabled = false, which still draws the button but blocks clicks.
        if (visible) {
            // shadowEffect is appended after the caller's modifier, so the caller's modifiers come
            // first in the chain.
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.shadowEffect(),
                enabled = enabled,
                shape = RoundedCornerShape(responsiveDp(8)),
                colors = ButtonDefaults.outlinedButtonColors(containerColor = containerColor, contentColor = contentColor)
            ) {
                Text(
                    text = label,
                    fontWeight = fontWeight
                )
            }
        }
    }

    /**
     * borderColor defaults to containerColor here, not to contentColor as in CardSurface. With the
     * defaults the border is therefore transparent and only the content colour shows.
     */
    @JvmStatic
    @JvmName("ActionChip")
    @Composable
    fun ActionChip(
        modifier: Modifier = Modifier,
        label: String,
        iconRes: Int? = null,
        enabled: Boolean = true,
        containerColor: Color = Color.Transparent,
        contentColor: Color = AppColors.ChipContent,
        borderColor: Color = containerColor,
        maxLines: Int = 5,
        onClick: () -> Unit
    ) {
        // Zero content padding lets the chip hug its label, instead of using the Material default
        // button padding that CardSurface would otherwise apply.
        CardSurface(
            modifier = modifier,
            label = label,
            iconRes = iconRes,
            enabled = enabled,
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            maxLines = maxLines,
            contentPadding = PaddingValues(responsiveDp(0)),
            onClick = onClick
        )
    }

    /**
     * Same as ActionChip, but the label is always the chip_see_more string resource and no icon is
     * drawn.
     */
    @JvmStatic
    @JvmName("ResourceChip")
    @Composable
    fun ResourceChip(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        containerColor: Color = Color.Transparent,
        contentColor: Color = AppColors.ChipContent,
        borderColor: Color = containerColor,
        maxLines: Int = 5,
        onClick: () -> Unit
    ) {
        // stringResource is resolved during composition, so the label follows the current locale
        // configuration.
        val label = stringResource(id = R.string.chip_see_more)
        CardSurface(
            modifier = modifier,
            label = label,
            enabled = enabled,
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            maxLines = maxLines,
            contentPadding = PaddingValues(responsiveDp(0)),
            onClick = onClick
        )
    }

    /**
     * The border is always drawn at 2 responsive units in borderColor, which defaults to
     * contentColor. Only state == LOADING changes the body, so a null state or any other value
     * draws the normal icon, label and content. The enabled and onClick arguments are passed to
     * the Button unchanged in every state.
     */
    @JvmStatic
    @JvmName("CardSurface")
    @Composable
    fun CardSurface(
        modifier: Modifier = Modifier,
        label: String,
        iconRes: Int? = null,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.shape,
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.secondary,
        borderColor: Color = contentColor,
        content: (@Composable () -> Unit)? = null,
        maxLines: Int = 5,
        textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        state: ActionState? = ActionState.IDLE,
        onClick: () -> Unit = {}
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
            border = BorderStroke(responsiveDp(2), borderColor),
            contentPadding = contentPadding
        ) {
            // While loading, the spinner replaces the icon, the label and the extra content.
            if (state == ActionState.LOADING) {
                CircularProgressIndicator(color = contentColor)
            } else {
                // The icon is tinted with contentColor so it matches the label.
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        tint = contentColor
                    )
                }
                // maxLines caps the label, and the default of 5 lets long labels wrap. Only an
                // explicit value of 1 keeps the label on a single line.
                Text(
                    text = label,
                    color = contentColor,
                    maxLines = maxLines,
                    style = textStyle
                )
                // Extra content goes after the label inside the button's row, for example a
                // trailing badge.
                content?.invoke()
            }
        }
    }

    /**
     * An outlined icon toggle. The checked flag selects the icon, content description, tint and
     * border colour together, so the caller must supply descriptions for both states.
     */
    @JvmStatic
    @JvmName("EditableField")
    @Composable
    fun EditableField(
        modifier: Modifier = Modifier,
        icon: ImageVector,
        checkedIcon: ImageVector = icon,
        contentDescription: String,
        checkedContentDescription: String,
        enabled: Boolean = true,
        checked: Boolean,
        checkedColor: Color = MaterialTheme.colorScheme.primary,
        onCheckedChange: (Boolean) -> Unit = {}
    ) {
        // Border width example: a stroke width of 3 gives 4.5, which truncates to 4 dp, and a
        // width of 1 gives 1 dp. The explicit Icon tint below is what the user sees, so
        // checkedColor, not the primary checkedContentColor, colours the checked icon.
        OutlinedIconToggleButton(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier
                .size(responsiveDp(32))
                .shadowEffect(responsiveDp(50))
                .background(Color.Transparent, RectangleShape),
            enabled = enabled,
            colors = IconButtonDefaults.outlinedIconToggleButtonColors(
                containerColor = Color.Transparent,
                contentColor = AppColors.Text,
                checkedContainerColor = Color.Transparent,
                checkedContentColor = MaterialTheme.colorScheme.primary
            ),
            // Border is one and a half times the base stroke width, truncated to whole dp
            border = BorderStroke(
                (1.5 * LocalDimensions.current.stroke.width).toInt().dp,
                if (checked) checkedColor else AppColors.Text
            )
        ) {
            // checkedIcon defaults to icon, so without an override only the tint and the border
            // colour show the toggle state.
            Icon(
                imageVector = if (checked) checkedIcon else icon,
                contentDescription = if (checked) checkedContentDescription else contentDescription,
                tint = if (checked) checkedColor else AppColors.Text
            )
        }
    }

    /**
     * Resolves the text from its resource ID and passes icon = null, so TextButton falls back to
     * iconRes.
     */
    @JvmStatic
    @JvmName("ResourceButton")
    @Composable
    fun ResourceButton(
        modifier: Modifier = Modifier,
        textRes: Int,
        enabled: Boolean = true,
        iconRes: Int? = null,
        containerColor: Color = MaterialTheme.colorScheme.primary,
        contentColor: Color = MaterialTheme.colorScheme.onPrimary,
        onClick: () -> Unit
    ) {
        TextButton(
            modifier = modifier,
            text = stringResource(id = textRes),
            enabled = enabled,
            iconRes = iconRes,
            icon = null,
            containerColor = containerColor,
            contentColor = contentColor,
            onClick = onClick
        )
    }

    /**
     * When disabled, the whole button is drawn at 0.33 alpha instead of using Material's disabled
     * colours. The button still receives enabled, so clicks are blocked while it looks faded.
     */
    @JvmStatic
    @JvmName("TextButton")
    @Composable
    fun TextButton(
        modifier: Modifier = Modifier,
        text: String? = null,
        label: String? = null,
        enabled: Boolean = true,
        iconRes: Int? = null,
        icon: @Composable (() -> Unit)? = null,
        containerColor: Color = MaterialTheme.colorScheme.primary,
        contentColor: Color = AppPalette.Default.buttonContent,
        onClick: () -> Unit
    ) {
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier = modifier
                .shadowEffect()
                .alpha(if (enabled) 1.0f else 0.33f),
            enabled = enabled,
            shape = RoundedCornerShape(responsiveDp(8)),
            // Disabled colors match the enabled ones; the disabled look comes from the alpha above
            colors = ButtonDefaults.textButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = containerColor,
                disabledContentColor = contentColor
            )
        ) {
            // A composable icon takes priority: if both icon and iconRes are given, iconRes is
            // ignored.
            if (icon != null) {
                icon()
            } else if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = contentColor
                )
            }
            // text and label are independent, so when both are non-null two Text elements appear,
            // text first. When both are null only the icon, if any, is drawn.
            if (text != null) {
                Text(text = text, color = contentColor)
            }
            if (label != null) {
                Text(text = label, color = contentColor)
            }
        }
    }

    /**
     * In the SUCCESS state the label is dropped and successIconRes is shown. If successIconRes is
     * null, the normal iconRes shows without a label. In the LOADING state the spinner lambda wins
     * over iconRes inside TextButton, but the label stays visible. contentColor is not forwarded,
     * so TextButton's default applies.
     */
    @JvmStatic
    @JvmName("StatusButton")
    @Composable
    fun StatusButton(
        modifier: Modifier = Modifier,
        state: ActionState?,
        labelRes: Int,
        iconRes: Int? = null,
        successIconRes: Int? = R.drawable.ic_checkmark,
        trackFocus: Boolean = false,
        enabled: Boolean = true,
        onFocusChange: (Boolean) -> Unit = {},
        onClick: () -> Unit
    ) {
        // The focus modifiers go in only when trackFocus is true, so onFocusChange is never called
        // otherwise. They are placed before widthIn in the chain.
        val focusModifier = if (trackFocus) {
            modifier
                .focusHighlight()
                .onFocusChanged { onFocusChange(it.isFocused) }
        } else {
            modifier
        }
        // The minimum width of 75 responsive units keeps the button from shrinking when SUCCESS
        // removes the label.
        TextButton(
            modifier = focusModifier.widthIn(min = responsiveDp(75)),
            text = if (state == ActionState.SUCCESS) null else stringResource(id = labelRes),
            label = null,
            enabled = enabled,
            iconRes = if (state == ActionState.SUCCESS && successIconRes != null) successIconRes else iconRes,
            icon = if (state == ActionState.LOADING) {
                { CircularProgressIndicator() }
            } else {
                null
            },
            onClick = {
                if (state != ActionState.LOADING) {
                    // Clicks made while loading are dropped here rather than disabling the button.
                    // This avoids the 0.33 alpha fade that enabled = false would cause.
                    onClick()
                }
            }
        )
    }

    /**
     * The button is disabled while LOADING even if enabled is true. Outside LOADING it has no
     * content at all; while loading its only content is a spinner.
     */
    @JvmStatic
    @JvmName("StatusBanner")
    @Composable
    fun StatusBanner(
        state: ActionState,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        ActionBar {
            Button(
                onClick = onClick,
                enabled = enabled && state != ActionState.LOADING
            ) {
                if (state == ActionState.LOADING) {
                    CircularProgressIndicator()
                }
            }
        }
    }

    /**
     * The text is always the action_ok string resource. modifier and iconRes have no defaults, so
     * every caller must pass them, even if iconRes is null.
     */
    @JvmStatic
    @JvmName("PrimaryButton")
    @Composable
    fun PrimaryButton(
        modifier: Modifier,
        iconRes: Int?,
        enabled: Boolean = true,
        containerColor: Color = MaterialTheme.colorScheme.secondary,
        contentColor: Color = MaterialTheme.colorScheme.onSecondary,
        onClick: () -> Unit
    ) {
        TextButton(
            modifier = modifier,
            text = stringResource(id = R.string.action_ok),
            label = null,
            enabled = enabled,
            iconRes = iconRes,
            containerColor = containerColor,
            contentColor = contentColor,
            onClick = onClick
        )
    }

    /**
     * Passes everything straight to TextButton but defaults to the secondary colour pair rather
     * than primary. text has no default, so callers must state null explicitly to show only a
     * label.
     */
    @JvmStatic
    @JvmName("LabeledButton")
    @Composable
    fun LabeledButton(
        modifier: Modifier = Modifier,
        text: String?,
        label: String? = null,
        iconRes: Int? = null,
        enabled: Boolean = true,
        containerColor: Color = MaterialTheme.colorScheme.secondary,
        contentColor: Color = MaterialTheme.colorScheme.onSecondary,
        onClick: () -> Unit = {}
    ) {
        TextButton(
            modifier = modifier,
            text = text,
            label = label,
            enabled = enabled,
            iconRes = iconRes,
            containerColor = containerColor,
            contentColor = contentColor,
            onClick = onClick
        )
    }

    /**
     * iconRes is nullable in the signature, but the !! throws NullPointerException when it is
     * null, so callers must always pass a resource. The arguments are passed to CircleIconButton
     * by position, so their order must match its parameter list.
     */
    @JvmStatic
    @JvmName("ActionIcon")
    @Composable
    fun ActionIcon(
        modifier: Modifier,
        iconRes: Int?,
        onClick: () -> Unit
    ) {
        CircleIconButton(
            iconRes!!,
            Color.White,
            AppColors.ActionBackground,
            stringResource(id = R.string.back),
            onClick,
            modifier
        )
    }
}
