package unnamed

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The personal challenge being edited: its input (type, length in days, goal) and the length chosen by its
 * label (the form's SegmentedTextSelector hands on the option's text, "7 days" or "30 days").
 */
class ChallengeEditor(input: PersonalChallengeInput) {
    val state = MutableStateFlow(input)

    fun selectDuration(label: String) {
        state.value = state.value.copy(numberOfDays = label.filter { it.isDigit() }.toInt())
    }
}
