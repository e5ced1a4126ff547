/*
 * Builds preference rows in Compose, each pairing a title with a Material3 checkbox whose toggle
 * is reported back to the caller, who owns the checked state. PreferenceSwitch resolves its title
 * resource and hands everything to PreferenceItem. PreferenceItem either draws the title plus a
 * tagged description as ClickableText or passes the title and resolved subtitle to
 * PreferenceSubtitle. PreferenceSubtitle keeps its own remembered flag for showing InfoDialog, and
 * PreferenceTitleRes resolves resources for it. TextPreferenceField is a variant whose row carries
 * the accessibility semantics while its checkbox and text are hidden from accessibility services.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

@Composable
fun PreferenceSwitch(
    modifier: Modifier = Modifier,
    titleRes: Int,
    subtitleRes: Int? = null,
    checked: Boolean,
    contentDescription: String? = null,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit = {}
) {
    // Only the title is resolved here, because subtitleRes goes on as an Int and PreferenceItem
    // resolves it itself.
    val text: String = stringResource(titleRes)
    PreferenceItem(
        modifier = modifier,
        title = text,
        subtitle = subtitleRes,
        checked = checked,
        contentDescription = contentDescription,
        onCheckedChange = onCheckedChange,
        onClick = onClick
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextPreferenceField(
    modifier: Modifier,
    title: String,
    value: String?,
    enabled: Boolean,
    singleLine: Boolean = false,
    onValueChange: (Boolean) -> Unit,
    onClick: () -> Unit = {}
) {
    // For title "Sync" and value "now" this builds "Sync now", where the value annotation covers "
    // now", indices 4 to 7, leading space included.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = if (singleLine) AppColors.Highlight else AppColors.TextSecondary)) {
            append(title)
        }
        if (!value.isNullOrEmpty()) {
            // The value is tagged so that a click on it can be told apart from a click on the title.
            pushStringAnnotation(value, value)
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
                append(" $value")
            }
            pop()
        }
    }
    // The state announced for the row is one of two string resources, chosen by enabled.
    val clickableDescription: String = if (enabled) stringResource(2132017579) else stringResource(2132017580)
    // Clipping before clickable keeps the press ripple inside the rounded corners, and a tap
    // anywhere on the row reports the inverted enabled flag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClickLabel = title, role = Role.Checkbox) { onValueChange(!enabled) }
            .semantics {
                contentDescription = title
                stateDescription = clickableDescription
            }
            .preferenceBackground(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox passes on the value it computes itself, which is the same as the row's
        // !enabled.
        Checkbox(
            checked = enabled,
            onCheckedChange = { onValueChange(it) },
            modifier = Modifier.semantics { invisibleToUser() },
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.Accent,
                uncheckedColor = if (singleLine) AppColors.Highlight else MaterialTheme.colorScheme.surfaceTint,
                checkmarkColor = Color.White
            )
        )
        Spacer(Modifier.width(8.dp))
        // A tap on the title part matches no annotation and so does not call onClick, and when
        // value is null or empty nothing in the text calls it.
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .weight(1f)
                .semantics { invisibleToUser() },
            style = MaterialTheme.typography.bodyMedium,
            onClick = { offset ->
                if (value != null && annotatedString.getStringAnnotations(value, offset, offset).isNotEmpty()) {
                    onClick()
                }
            }
        )
    }
}

@Composable
fun PreferenceItem(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    color: Color = AppColors.TextPrimary,
    subtitle: Int? = null,
    checked: Boolean,
    contentDescription: String? = null,
    maxLines: Int = 3,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit = {}
) {
    // The description is only appended and tagged when it is non-null, matching the branch below
    // that chooses ClickableText.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = AppColors.TextPrimary)) {
            append(title)
        }
        if (contentDescription != null) {
            // The description is tagged so that a click on it can be told apart from a click on the title.
            pushStringAnnotation(contentDescription, contentDescription)
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
                append(" $contentDescription")
            }
            pop()
        }
    }
    // Unlike TextPreferenceField, this row sets no semantics of its own, so the checkbox and text
    // stay visible to accessibility services.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .preferenceBackground()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (contentDescription != null) {
            ClickableText(
                text = annotatedString,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
                onClick = { offset ->
                    if (annotatedString.getStringAnnotations(contentDescription, offset, offset).isNotEmpty()) {
                        onClick()
                    }
                }
            )
        } else {
            // Without a description, the title goes through PreferenceSubtitle, where the subtitle
            // resource, style, color and maxLines apply.
            val subtitleText: String? = if (subtitle == null) null else stringResource(subtitle)
            PreferenceSubtitle(
                Modifier.weight(1f).modifyIf(false),
                title,
                style,
                color,
                subtitleText,
                maxLines
            )
        }
        // With weights 1 and 0.2 the text takes five sixths of the width left to them and the
        // checkbox one sixth, for example 300dp and 60dp of 360dp. The checkbox inverts checked
        // itself instead of using the value it is handed, which gives the same result.
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(!checked) },
            modifier = Modifier.weight(0.2f),
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.Accent,
                uncheckedColor = MaterialTheme.colorScheme.surfaceTint,
                checkmarkColor = Color.White
            )
        )
    }
}

@Composable
fun PreferenceSubtitle(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    color: Color,
    subtitle: String?,
    maxLines: Int = 3
) {
    // The flag lives only while this composable stays in composition and starts false, so the
    // dialog is closed on first display.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = modifier.modifyIf(false),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the title take the space the icon leaves and be cut with an ellipsis
        // after maxLines lines.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style
        )
        // The info icon appears only when there is a subtitle to show.
        if (subtitle != null) {
            IconButton(
                onClick = { expanded.value = true },
                modifier = Modifier.wrapContentSize().modifyIf(false)
            ) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        }
    }
    // The subtitle check repeats the one above because the dialog needs a non-null subtitle.
    // Setting the flag back to false in the lambda removes the dialog at the next recomposition.
    if (subtitle != null && expanded.value) {
        InfoDialog(text, subtitle, { expanded.value = false })
    }
}

@Composable
fun PreferenceTitleRes(
    modifier: Modifier,
    titleRes: Int,
    subtitleRes: Int?,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    color: Color = AppColors.TextPrimary
) {
    // The subtitle stays null when subtitleRes is null, which keeps the info icon and dialog out
    // of PreferenceSubtitle.
    var str2: String? = null
    val str: String = stringResource(titleRes)
    if (subtitleRes != null) {
        str2 = stringResource(subtitleRes)
    }
    // maxLines is not passed, so the title gets PreferenceSubtitle's default of three lines.
    PreferenceSubtitle(modifier, str, style, color, str2)
}
