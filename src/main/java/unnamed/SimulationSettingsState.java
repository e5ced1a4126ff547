/*
 * Immutable value holding four simulation toggles, with equality, hashing and text all built from
 * the same four flags, so equal settings compare, hash and print alike.
 */
package unnamed;

public final class SimulationSettingsState {
    public final boolean isResistanceChangeSoundEnabled;
    public final boolean isResistanceChangeAnimationEnabled;
    public final boolean isAnimationBetweenPlayerEnabled;
    public final boolean isPassThroughCityNamesEnabled;

    public SimulationSettingsState(final boolean isResistanceChangeSoundEnabled, final boolean isResistanceChangeAnimationEnabled, final boolean isAnimationBetweenPlayerEnabled, final boolean isPassThroughCityNamesEnabled) {
        this.isResistanceChangeSoundEnabled = isResistanceChangeSoundEnabled;
        this.isResistanceChangeAnimationEnabled = isResistanceChangeAnimationEnabled;
        this.isAnimationBetweenPlayerEnabled = isAnimationBetweenPlayerEnabled;
        this.isPassThroughCityNamesEnabled = isPassThroughCityNamesEnabled;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimulationSettingsState)) {
            return false;
        }
        final SimulationSettingsState simulationSettingsState = (SimulationSettingsState)other;
        // Compares every flag; the fields checked here must stay the same set as the ones hashed
        // below, or equal objects could hash differently.
        return this.isResistanceChangeSoundEnabled == simulationSettingsState.isResistanceChangeSoundEnabled && this.isResistanceChangeAnimationEnabled == simulationSettingsState.isResistanceChangeAnimationEnabled && this.isAnimationBetweenPlayerEnabled == simulationSettingsState.isAnimationBetweenPlayerEnabled && this.isPassThroughCityNamesEnabled == simulationSettingsState.isPassThroughCityNamesEnabled;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1231 when true and 1237 when false, the values Boolean.hashCode
        // uses, folded left to right with multiplier 31; with all four true the result is
        // ((1231*31+1231)*31+1231)*31+1231 = 37895104.
        int n = (this.isResistanceChangeSoundEnabled ? 1231 : 1237) * 31 + (this.isResistanceChangeAnimationEnabled ? 1231 : 1237);
        n = n * 31 + (this.isAnimationBetweenPlayerEnabled ? 1231 : 1237);
        n = n * 31 + (this.isPassThroughCityNamesEnabled ? 1231 : 1237);
        return n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The output starts with the label SettingsCategorySimulationUiState, not this class's
        // name, so any text matching on it must use that label.
        sb.append("SettingsCategorySimulationUiState(isResistanceChangeSoundEnabled=");
        sb.append(this.isResistanceChangeSoundEnabled);
        sb.append(", isResistanceChangeAnimationEnabled=");
        sb.append(this.isResistanceChangeAnimationEnabled);
        sb.append(", isAnimationBetweenPlayerEnabled=");
        sb.append(this.isAnimationBetweenPlayerEnabled);
        sb.append(", isPassThroughCityNamesEnabled=");
        sb.append(this.isPassThroughCityNamesEnabled);
        sb.append(")");
        return sb.toString();
    }
}
