/*
 * Suspending callable that saves the held challenge input through the view model.
 */
package unnamed

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput

internal class SaveChallengeLambda(
    private val editor: ChallengeViewModel,
    private val profile: ChallengeType,
    private val inputState: ValueHolder<PersonalChallengeInput>
) {
    suspend operator fun invoke() {
        // The constructor's type replaces the input's type before saving, and inputState itself is
        // never reassigned.
        val input = inputState.value.copy(type = profile)
        editor.saveInput(input)
    }

}
