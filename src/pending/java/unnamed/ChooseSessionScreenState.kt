/*
 * Immutable screen state whose defaults describe a fresh screen: no objective, not freemium, no
 * equipment; update it with copy().
 */
package unnamed

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput

data class ChooseSessionScreenState(
    val objectiveFreeRide: PersonalChallengeInput = PersonalChallengeInput(),
    val isFreemium: Boolean = false,
    val typeOfSession: SessionType = SessionType.WITHOUT_OBJECTIVE,
    val equipment: EquipmentRecord? = null,
)
