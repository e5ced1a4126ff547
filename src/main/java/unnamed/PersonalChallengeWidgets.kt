package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput
import com.jalrilia.training.R

/*
 * The personal challenge form's own widgets (PersonalChallengeScreen.kt's showChallengeDetails and
 * showChallengeOption), written from their calls there: no file holds them.
 */

/** The form's title. */
val TitleColor = Color.White

/** The text under the goal. */
val DescriptionColor = Color(0xFFB0B0B0)

/** A picture filling the screen behind it. */
@Composable
fun BackgroundImage(@DrawableRes image: Int) {
    Image(painterResource(image), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/** The goal's field: [title] as its label, [trailing] at its end. */
@Composable
fun ChallengeTextField(
    modifier: Modifier,
    title: String?,
    trailing: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    value: String,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = title?.let { { Text(it) } },
        trailingIcon = trailing,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}

/** The unit the goal of the input's type is counted in. */
@Composable
fun ChallengeGoalUnit(input: PersonalChallengeInput) {
    val unit = when (input.type) {
        ChallengeType.DISTANCE -> R.string.challenge_unit_distance
        ChallengeType.DURATION -> R.string.challenge_unit_duration
        ChallengeType.FREQUENCY -> R.string.challenge_unit_frequency
        ChallengeType.KCAL -> R.string.challenge_unit_calories
    }
    Text(stringResource(unit), modifier = Modifier.padding(end = 12.dp))
}

/** [label], then one chip per option, [selected] the chosen one; a tap hands its option's text to [onSelect]. */
@Composable
fun SegmentedTextSelector(@StringRes label: Int, selected: String, options: List<String>, onSelect: (String) -> Unit) {
    Text(stringResource(label), modifier = Modifier.padding(end = 8.dp), color = DescriptionColor)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option ->
            FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(option) })
        }
    }
}

/** A challenge type's name in its option, brighter when chosen. */
@Composable
fun ChallengeOptionLabel(selected: Boolean, type: ChallengeType) {
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(challengeTypeText(type)),
            color = if (selected) TitleColor else DescriptionColor,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodyMedium,
        )
    }
}

/**
 * A filled button with [text] and, when given, [icon] before it; while [style] is LOADING it shows a progress
 * indicator and can't be pressed.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    style: DisplayMode,
    @StringRes text: Int,
    @DrawableRes icon: Int?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val loading = style == DisplayMode.LOADING
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else if (icon != null) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp).padding(end = 4.dp))
        }
        Text(stringResource(text))
    }
}
