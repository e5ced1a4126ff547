/*
 * Holds the simulation settings section. It has four flows of nullable toggle values and four
 * references that go with changes to each toggle.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * As a data class, equals and hashCode compare the flow and reference objects themselves, not the
 * values the flows carry.
 */
data class SimulationSettings2(
    val isActivateSoundForResistanceEnabled: Flow<Boolean?>,
    val isShowAnimationForResistanceEnabled: Flow<Boolean?>,
    val isShowGapAnimationBetweenPlayerEnabled: Flow<Boolean?>,
    val isShowPassedThroughCityNameEnabled: Flow<Boolean?>,
    val onActivateSoundForResistanceChanged: SetFlagReference,
    val onShowAnimationForResistanceChanged: SetAnimationReference,
    val onShowAnimationBetweenPlayerChanged: SetAnimationBetweenPlayerReference,
    val onShowPassedThroughCityNameChanged: SetCityNameReference
) : SettingsSection() {
    // Printed under the settings section's name
    override fun toString(): String =
        "Simulation(isActivateSoundForResistanceEnabled=" + isActivateSoundForResistanceEnabled +
            ", isShowAnimationForResistanceEnabled=" + isShowAnimationForResistanceEnabled +
            ", isShowGapAnimationBetweenPlayerEnabled=" + isShowGapAnimationBetweenPlayerEnabled +
            ", isShowPassedThroughCityNameEnabled=" + isShowPassedThroughCityNameEnabled +
            ", onActivateSoundForResistanceChanged=" + onActivateSoundForResistanceChanged +
            ", onShowAnimationForResistanceChanged=" + onShowAnimationForResistanceChanged +
            ", onShowAnimationBetweenPlayerChanged=" + onShowAnimationBetweenPlayerChanged +
            ", onShowPassedThroughCityNameChanged=" + onShowPassedThroughCityNameChanged + ")"
}
