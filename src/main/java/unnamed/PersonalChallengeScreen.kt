/*
 * Builds the Compose screen for creating a personal challenge from a PersonalChallengeInput that
 * the caller holds. showChallengeDetails lays out a scrolling form over a background image, with
 * an action button fixed at the bottom. It embeds showChallengeList, which renders challenge types
 * as cards through showChallengeOption. Picking a type or typing a goal never changes the input in
 * place; each edit sends a modified copy to onChange, so the caller must pass the new input back
 * for the screen to show it. The duration selector appears only when a ChallengeEditor is
 * supplied.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput
import com.jalrilia.training.R

/**
 * Lays out the first four ChallengeType entries as a two-by-two grid of option cards. Tapping a
 * card reports a copy of input with only its type replaced.
 */
@Composable
fun showChallengeList(input: PersonalChallengeInput, onChange: (PersonalChallengeInput) -> Unit) {
    // Needs at least four entries, because subList(2, 4) throws IndexOutOfBoundsException with
    // fewer. Any entry past the fourth is never shown.
    val challenges = ChallengeType.entries

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest card needs, and fillMaxHeight
        // then stretches both cards to that height. Paired cards with labels of different length
        // therefore line up, and each card is at least 80dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Entries 0 and 1 fill the top row. weight(1f) gives each card half of the width left
            // after the 8dp gap.
            challenges.subList(0, 2).forEach { challenge ->
                showChallengeOption(
                    type = challenge, input = input, modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = 80.dp)
                        .fillMaxHeight()
                ) { onChange(input.copy(type = it)) }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Entries 2 and 3 fill the bottom row and are sized the same way as the top row.
            challenges.subList(2, 4).forEach { challenge ->
                showChallengeOption(
                    type = challenge, input = input, modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = 80.dp)
                        .fillMaxHeight()
                ) { onChange(input.copy(type = it)) }
            }
        }
    }
}

/**
 * name becomes the goal field's title, and enabled and style go to the bottom button. connect
 * switches that button between the join label with an icon and the create label with no icon.
 */
@Composable
fun showChallengeDetails(
    name: String?,
    description: String,
    enabled: Boolean,
    style: DisplayMode,
    connect: Boolean,
    input: PersonalChallengeInput,
    onChange: (PersonalChallengeInput) -> Unit,
    deactivate: ChallengeEditor?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.current.background)
    ) {
        // The Box stacks the scrolling form and the action button over the background image. The
        // form's 70dp bottom padding lets its last items scroll clear of the button pinned at the
        // bottom.
        Box(modifier = Modifier.fillMaxSize()) {
            BackgroundImage(R.drawable.challenge_background)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 70.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp)
                ) {
                    // This top-left button triggers onClick, while the bottom action button
                    // triggers onDismiss.
                    CircleIconButton(
                        modifier = Modifier.align(Alignment.TopStart), icon = R.drawable.ic_challenge_back, onClick = { onClick() }
                    )
                    Text(
                        text = stringResource(R.string.challenge_new),
                        modifier = Modifier.align(Alignment.Center),
                        color = TitleColor,
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.titleMedium
                    )
                }

                showChallengeList(input, onChange)

                Text(
                    text = stringResource(R.string.challenge_goal).uppercase(),
                    color = AppColors.current.header,
                    style = LocalTypography.current.titleSmall
                )

                // A null objectiveValue shows as an empty field. Each edit is sent to onChange as
                // a copy of input carrying the new objectiveValue.
                ChallengeTextField(
                    modifier = Modifier.padding(vertical = 8.dp),
                    title = name,
                    trailing = { ChallengeGoalUnit(input) },
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = true, keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                    ),
                    value = input.objectiveValue?.toString() ?: "",
                    onValueChange = { onChange(input.copy(objectiveValue = it)) }
                )

                Text(text = description, color = DescriptionColor, style = LocalTypography.current.bodyMedium)

                // The duration section is shown only when a ChallengeEditor is passed, and its
                // current day count is read from deactivate.state.
                if (deactivate != null) {
                    Spacer(modifier = Modifier.height(18.dp))

                    Text(
                        text = stringResource(R.string.challenge_duration).uppercase(),
                        color = AppColors.current.header,
                        style = LocalTypography.current.titleSmall
                    )

                    Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                        val resources = context.resources
                        // The current selection goes through the same plural lookup and
                        // String.format as the options. With numberOfDays = 7, for example, it
                        // produces exactly the text of the first option. String.format uses the
                        // default locale.
                        var selectedDaysString =
                            resources.getQuantityString(R.plurals.day_plural, deactivate.state.value.numberOfDays)
                        selectedDaysString = String.format(selectedDaysString, deactivate.state.value.numberOfDays)

                        // Only 7 and 30 days are offered, each formatted into its plural label.
                        val options = listOf(7, 30).map { days -> String.format(resources.getQuantityString(R.plurals.day_plural, days), days) }

                        // selectDuration receives the chosen option's formatted label text, not a
                        // day count.
                        SegmentedTextSelector(
                            label = R.string.challenge_duration_label, selected = selectedDaysString, options = options
                        ) { selected -> deactivate.selectDuration(selected) }
                    }
                }
            }

            // Aligned to the bottom of the Box on top of the form, so it stays in place while the
            // form scrolls.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 10.dp, vertical = 16.dp),
                style = style,
                text = if (connect) R.string.event_join else R.string.challenge_create_action,
                icon = if (connect) R.drawable.ic_fitness_source_other else null,
                enabled = enabled,
                onClick = { onDismiss() }
            )
        }
    }
}

/**
 * Draws one selectable card, which counts as selected when its type equals input.type. A selected
 * card gets a 2dp highlight border instead of the outline colour, and a tap reports this card's
 * own type to onSelect.
 */
@Composable
fun showChallengeOption(type: ChallengeType, input: PersonalChallengeInput, modifier: Modifier, onSelect: (ChallengeType) -> Unit) {
    val selected = type == input.type

    val shape = RoundedCornerShape(8.dp)
    val color = if (selected) AppColors.current.highlight else AppColors.current.outline
    val border = BorderStroke(2.dp, color)

    Card(
        onClick = { onSelect(type) }, modifier = modifier, shape = shape, border = border
    ) { ChallengeOptionLabel(selected, type) }
}
