/*
 * Compose UI for a radio audio panel. RadioListScreen collects the state of a PlaylistStateHolder,
 * binds that holder to the given AudioState, and then shows either a selector grid of RadioCard
 * items or a summary made of a sound toggle, a preview of the selected radios and a volume slider.
 * None of the children keep state of their own: every click, toggle or drag goes to a callback
 * taken from AudioState. Selection is read from Radio.isSelected in each place it is used.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.isLargeScreen
import com.jalrilia.screen.core.ui.model.Radio
import java.util.Locale

@Composable
fun RadioCard(radio: Radio) {
    // The comparison with true makes a null isSelected count as not selected.
    val isSelected = radio.isSelected == true

    // The card keeps a fixed 4:3 shape. The two thenIf conditions are opposites, so a selected
    // card gets a 2dp white border and an unselected card is drawn at half opacity.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .clip(RoundedCornerShape(8.dp))
            .cardBackground(CardBackgroundColor.copy(alpha = 0.24f))
            .thenIf(isSelected) { it.border(2.dp, Color.White, RoundedCornerShape(8.dp)) }
            .thenIf(!isSelected) { it.alpha(0.5f) }
            .padding(if (isLargeScreen()) 12.dp else 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) lets the image take the height left over after the name text. aspectRatio(1f)
        // and CircleShape then make it a square cropped to a circle.
        RemoteImage(
            radio.image,
            null,
            Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(CircleShape),
            null,
            ContentScale.Crop,
            null
        )
        // A null name shows as empty text. Locale.ROOT keeps the uppercase result the same
        // whatever the device locale is, so for example Turkish dotted-i rules are not applied.
        Text(
            text = radio.name?.uppercase(Locale.ROOT) ?: "",
            modifier = Modifier.padding(top = if (isLargeScreen()) 12.dp else 8.dp),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
/**
 * A 24dp white circle, passed to ValueSlider as the thumb in PercentSlider.
 */
@Composable
fun Placeholder() {
    Spacer(modifier = Modifier
        .size(24.dp)
        .clip(CircleShape)
        .background(Color.White))
}
/**
 * Draws the slider track. The tick colours are transparent, so no step marks are visible. Because
 * enabled is true, only the enabled colours take effect here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledText(state: SliderState) {
    SliderDefaults.Track(
        sliderState = state,
        enabled = true,
        colors = SliderColors(
            thumbColor = Color.White,
            activeTrackColor = ActiveTrackColor,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = SecondaryColor,
            inactiveTickColor = Color.Transparent,
            disabledThumbColor = Color.White,
            disabledActiveTrackColor = SecondaryColor,
            disabledActiveTickColor = Color.Transparent,
            disabledInactiveTrackColor = DisabledColor,
            disabledInactiveTickColor = Color.Transparent
        )
    )
}
@Composable
fun RadioListScreen(audioState: AudioState, playlistState: PlaylistStateHolder = viewModel()) {
    val state = playlistState.state.collectAsState()
    // Keyed on audioState, so bind runs on first composition and again only when a different
    // AudioState instance is passed, not on every recomposition.
    LaunchedEffect(audioState) {
        playlistState.bind(audioState)
    }
    // Nothing is drawn while the holder's state is null. The effect above comes before this
    // return, so bind is launched even while the state is still null.
    val screenState = state.value ?: return

    val radios = screenState.radios

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the selector is open, the grid replaces the whole summary. The back header in
        // RadioCountRow calls closeRadioSelector to return to the summary.
        if (audioState.isRadiosSelectorOpened) {
            RadioCountRow(
                radios = radios,
                onRadioClicked = audioState.onRadioClicked,
                onClick = audioState.closeRadioSelector
            )
        } else {
            ToggleSection(
                enabled = screenState.isSoundEnabled,
                onToggle = audioState.onEnableSoundChanged
            )
            SectionDivider()
            SelectedRadios(
                radios = radios,
                onClick = audioState.openRadioSelector
            )
            SectionDivider()
            // Volume arrives as an Int percentage, but the change callback receives a Float.
            SliderSection(
                value = screenState.radioVolumePourcentage,
                onChange = audioState.onRadioVolumeChanged
            )
        }
    }
}
@Composable
fun SliderSection(value: Int, onChange: (Float) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes all spare width, which pushes the slider group to the end of the row.
        SectionTitle(2132020066, Modifier.weight(1f))
        PercentSlider(value = value, onChange = onChange)
    }
}

@Composable
fun SelectedRadios(radios: List<Radio>, onClick: () -> Unit) {
    // Only the first five selected radios are kept, in list order, matching the "/ 5" limit shown
    // in RadioCountRow. For example, with selected names A and B the summary reads "A, B".
    val selected = radios.filter { it.isSelected == true }.take(5)
    val summary = selected.joinToString(", ") { it.name ?: "" }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionTitle(2132020119)
        Spacer(modifier = Modifier.width(48.dp))
        // This inner row is the tap target that opens the selector. It takes the width left after
        // the title and spacer. The Button role is set without merging descendants, so the images
        // and text keep their own semantics.
        Row(
            modifier = Modifier
                .weight(1f)
                .focusGroup()
                .semantics(mergeDescendants = false) { role = Role.Button }
                .clickable(onClick = { onClick() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each kept radio's image is emitted as one child of OverlappingRow.
            OverlappingRow(null, 0.7f) {
                selected.forEach { radio ->
                    RemoteImage(radio.image, null, Modifier, null, ContentScale.Crop, null)
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = summary,
                modifier = Modifier.weight(1f),
                color = SecondaryColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_navigate_next),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
/**
 * Selector view: a back header, a counter and a grid of all radios. Tapping a card passes that
 * Radio to onRadioClicked.
 */
@Composable
fun RadioCountRow(radios: List<Radio>, onRadioClicked: (Radio) -> Unit, onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        BackHeader(stringResource(2132020119), onClick)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2132019945),
                modifier = Modifier.weight(1f),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The count covers the full list rather than the capped five. With three selected
                // radios, this shows "3 / " followed by a bold accent-coloured "5".
                Text(
                    "${radios.count { it.isSelected == true }} / ",
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "5",
                    color = AccentColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Each grid cell is drawn by RadioCard, which dims or borders the card from the radio's
        // own isSelected flag.
        SelectableGrid(
            modifier = Modifier.fillMaxWidth(),
            items = radios,
            onItemClick = { onRadioClicked(it) }
        ) { radio ->
            RadioCard(radio)
        }
    }
}
/**
 * The title takes the spare width, so the switch sits at the row's end. The switch reflects
 * enabled and reports changes through onToggle.
 */
@Composable
fun ToggleSection(enabled: Boolean, onToggle: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionTitle(2132020113, Modifier.weight(1f))
        ToggleSwitch(enabled = enabled, onToggle = onToggle)
    }
}
@Composable
fun PercentSlider(
    value: Int,
    onChange: (Float) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A value of 0 or below shows the sound-off icon. Any positive value, even 1, shows the
        // normal sound icon.
        Icon(
            painter = painterResource(
                id = if (value <= 0) R.drawable.ic_sound_low_off else R.drawable.ic_sound_low
            ),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = Color.White
        )

        // The 0f..100f range makes slider positions equal percentages, so the Float passed to
        // onChange is already a percentage. Placeholder supplies the thumb and StyledText the
        // track.
        ValueSlider(
            value,
            onChange,
            Modifier.width(176.dp),
            false,
            null,
            null,
            { Placeholder() },
            { StyledText(it) },
            0f..100f
        )

        // A fixed 32dp, end-aligned label keeps the slider from shifting when the text changes
        // width, for example between "5%" and "100%".
        Text(
            text = "$value%",
            modifier = Modifier.width(32.dp),
            color = Color.White,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
