/*
 * Holds onboarding progress as one immutable value in which every field has a default, so a fresh
 * instance means nothing chosen and no step completed; changes are made by copying.
 */
package unnamed

import com.jalrilia.equipment.EquipmentModel
import com.jalrilia.equipment.EquipmentType

data class OnboardingSettings(
    val onboardingCurrentStep: BackStackEntry? = null,
    val onboardingSelectedMachineType: BannerStatus? = null,
    val onboardingSelectedEquipmentModel: EquipmentModel? = null,
    val onboardingDiscoveredDevice: DiscoveredDevice? = null,
    val onboardingSelectedEquipmentType: EquipmentType? = null,
    val onboardingSavedBackStack: List<BackStackEntry> = emptyList(),
    val isOnboardingCompleted: Boolean = false,
    val welcomeState: LoadingState = LoadingState(false),
    val desireIsCompleted: Boolean = false,
    val profileIsCompleted: Boolean = false,
)
