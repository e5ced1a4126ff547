/*
 * Compose building blocks for training settings: option pickers, a tab switcher and a row of
 * video-quality chips. NumberPickerFromResIds resolves string resources and hands them to
 * NumberPickerFromStrings, which lays a label beside an OptionSelector and reports the tapped
 * option's index. TabRow reads and writes a MutableState<VideoTab> owned by the caller, so the
 * selection lives outside it and each write recomposes every reader. QualityList draws one
 * QualityItem per format. Each chip takes its border, fill and text colors from whether it matches
 * the selected quality, and it shows an extra icon when it is the downloaded one.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalrilia.content.VideoQuality

@Composable
fun NumberPickerFromResIds(
    modifier: Modifier = Modifier,
    label: Int?,
    icon: Int? = null,
    contentModifier: Modifier = Modifier,
    selectedValue: Int,
    values: List<Int>,
    onValueChange: (Int) -> Unit
) {
    // Resolves each id in order, so positions in stringValues match positions in values and the
    // index sent back through onValueChange applies to both lists; selectedValue is resolved the
    // same way and passed on as text.
    val stringValues = values.map { stringResource(id = it) }
    NumberPickerFromStrings(
        modifier = modifier,
        label = label,
        icon = icon,
        contentModifier = contentModifier,
        selectedValue = stringResource(id = selectedValue),
        values = stringValues,
        onValueChange = onValueChange
    )
}

/**
 * onValueChange receives the position of the tapped option, not its text: with values ["A", "B",
 * "C"], tapping "B" calls onValueChange(1).
 */
@Composable
fun NumberPickerFromStrings(
    modifier: Modifier = Modifier,
    label: Int?,
    icon: Int? = null,
    contentModifier: Modifier = Modifier,
    selectedValue: String,
    values: List<String>,
    onValueChange: (Int) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1f and 2f weights give the label one third of the row's width and the selector two
        // thirds. label is typed nullable but must be non-null here, because !! throws
        // NullPointerException on null.
        SettingLabel(
            Modifier.weight(1f),
            label!!,
            icon
        )

        Row(
            modifier = Modifier.weight(2f)
        ) {
            OptionSelector(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                options = values,
                selectedOption = selectedValue,
                onOptionSelected = { index, _ -> onValueChange(index) },
                optionContent = { option ->
                    Text(
                        text = option,
                        modifier = contentModifier
                    )
                }
            )
        }
    }
}

/**
 * tabs defaults to VIDEO then MAP and is drawn left to right in list order. When disabled is true,
 * the current tab still shows as selected but in gray, and taps leave selectedTab unchanged.
 */
@Composable
fun TabRow(
    modifier: Modifier = Modifier,
    selectedTab: MutableState<VideoTab>,
    tabs: List<VideoTab> = listOf(VideoTab.VIDEO, VideoTab.MAP),
    disabled: Boolean = false
) {
    Row(
        modifier = modifier.background(TabBarBackground, CircleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tabs.forEach { currentTab ->
            val isSelected = selectedTab.value == currentTab
            Row(
                modifier = Modifier
                    .padding(scaledDp(4))
                    .background(Color.Transparent, CircleShape)
                    .decorated(50f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection changes both the drawable (selectedIcon versus icon) and the colors.
                // Clipping to CircleShape before clickable keeps the touch ripple inside the
                // circle, and because the background comes before the padding in the chain, the
                // colored circle covers the icon plus its scaled padding.
                Image(
                    imageVector = ImageVector.vectorResource(
                        if (isSelected) currentTab.selectedIcon else currentTab.icon
                    ),
                    contentDescription = stringResource(currentTab.label),
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = {
                            if (!disabled) selectedTab.value = currentTab
                        })
                        .background(
                            if (isSelected) {
                                if (disabled) Color.Gray else MaterialTheme.colorScheme.primary
                            } else Color.Transparent,
                            CircleShape
                        )
                        .then(
                            Modifier
                                .padding(horizontal = scaledDp(16), vertical = scaledDp(4))
                                .height(scaledDp(36))
                        ),
                    colorFilter = ColorFilter.tint(if (isSelected) Color.White else TabIconUnselected)
                )
            }
        }
    }
}

/**
 * Chips appear in the iteration order of formats. A set cannot yield two chips for the same
 * quality, and an empty set gives an empty row.
 */
@Composable
fun QualityList(
    selectedQuality: VideoQuality?,
    formats: Set<VideoQuality>,
    downloadedFormat: VideoQuality? = null,
    onQualitySelected: (VideoQuality) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        formats.forEach { format ->
            QualityItem(selectedQuality, format,
                downloadedFormat, onQualitySelected)
        }
    }
}

/**
 * A chip counts as selected when quality equals selectedQuality, so a null selectedQuality selects
 * no chip. A selected chip drops the 2.dp surface-colored border and fills with onSurfaceVariant;
 * the others keep the border and fill with secondaryContainer. The 48 by 32 dp minimum sets a
 * floor on the chip's size whatever the label length.
 */
@Composable
fun QualityItem(
    selectedQuality: VideoQuality?,
    quality: VideoQuality,
    downloadedFormat: VideoQuality? = null,
    onQualitySelected: (VideoQuality) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .defaultMinSize(minWidth = 48.dp, minHeight = 32.dp)
            .decorated(50f)
            .clip(CircleShape)
            .clickable(onClick = { onQualitySelected(quality) })
            .border(
                if (quality == selectedQuality) 0.dp else 2.dp,
                MaterialTheme.colorScheme.surface,
                CircleShape
            )
            .background(
                if (quality == selectedQuality) MaterialTheme.colorScheme.onSurfaceVariant
                else MaterialTheme.colorScheme.secondaryContainer,
                CircleShape
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only the chip whose quality equals downloadedFormat gets the leading icon; when
        // downloadedFormat is null, no chip shows it.
        if (downloadedFormat != null && quality == downloadedFormat) {
            Icon(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                painter = painterResource(R.drawable.record_plus),
                tint = MaterialTheme.colorScheme.onSecondaryContainer,
                contentDescription = "Format downloaded indicator"
            )
        }

        // The label is the uppercased apiValue of the matching QualityFormat. On a selected chip
        // the text takes secondaryContainer, the fill color of unselected chips, set against the
        // onSurfaceVariant fill.
        Text(
            text = QualityFormat.fromQuality(quality).apiValue.uppercase(),
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            color = if(quality == selectedQuality) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.onSecondaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
