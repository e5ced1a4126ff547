/*
 * Copies the map style's chosen options into an ImportConfigs builder, with one addConfig call per
 * option under a fixed key. An option is written only when it differs from its default, so the
 * builder receives only overrides. Enum options are compared with their DEFAULT entry, and the
 * others are tested with isSet.
 */
package unnamed

internal class MapOptionsWriter(
    private val holder: MapStyleHolder
) : (ImportConfigs) -> Unit {

    /**
     * Reads the state's current values each time a builder is passed in.
     */
    override fun invoke(builder: ImportConfigs) {
        // Assumes the style state holds a StateViewModel2; any other type throws
        // ClassCastException.
        val state = holder.styleState.value as StateViewModel2
        val lightPreset = state.lightPreset.value
        // For example, a light preset left at DEFAULT adds no lightPreset entry, while any other
        // preset adds its configValue.
        if (lightPreset != LightPresetOption.DEFAULT) {
            builder.addConfig("lightPreset", (state.lightPreset.value as LightPresetOption).configValue)
        }
        // Options from here use isSet() rather than a DEFAULT comparison, so an unset font writes
        // nothing.
        if (state.font.value.isSet()) {
            builder.addConfig("font", (state.font.value).configValue)
        }
        if (state.showPointOfInterestLabels.value.isSet()) {
            builder.addConfig("showPointOfInterestLabels", (state.showPointOfInterestLabels.value).configValue)
        }
        if (state.showTransitLabels.value.isSet()) {
            builder.addConfig("showTransitLabels", (state.showTransitLabels.value).configValue)
        }
        if (state.showPlaceLabels.value.isSet()) {
            builder.addConfig("showPlaceLabels", (state.showPlaceLabels.value).configValue)
        }
        if (state.showRoadLabels.value.isSet()) {
            builder.addConfig("showRoadLabels", (state.showRoadLabels.value).configValue)
        }
        if (state.showRoadsAndTransit.value.isSet()) {
            builder.addConfig("showRoadsAndTransit", (state.showRoadsAndTransit.value).configValue)
        }
        if (state.showPedestrianRoads.value.isSet()) {
            builder.addConfig("showPedestrianRoads", (state.showPedestrianRoads.value).configValue)
        }
        // Read into a local only for the DEFAULT comparison; the call below reads and casts the
        // value again.
        val backgroundPointOfInterestLabels = state.backgroundPointOfInterestLabels.value
        if (backgroundPointOfInterestLabels != LabelBackgroundOption.DEFAULT) {
            builder.addConfig("backgroundPointOfInterestLabels", (
                state.backgroundPointOfInterestLabels.value as LabelBackgroundOption).configValue
            )
        }
        if (state.colorAdminBoundaries.value.isSet()) {
            builder.addConfig("colorAdminBoundaries", (state.colorAdminBoundaries.value).configValue)
        }
        // Same pattern as backgroundPointOfInterestLabels, checked against
        // ColorModeOption.DEFAULT.
        val colorModePointOfInterestLabels = state.colorModePointOfInterestLabels.value
        if (colorModePointOfInterestLabels != ColorModeOption.DEFAULT) {
            builder.addConfig("colorModePointOfInterestLabels", (
                state.colorModePointOfInterestLabels.value as ColorModeOption).configValue
            )
        }
        // The color options below share one pattern: the key string equals the state property
        // name, and the value is its configValue.
        if (state.colorMotorways.value.isSet()) {
            builder.addConfig("colorMotorways", (state.colorMotorways.value).configValue)
        }
        if (state.colorPlaceLabelHighlight.value.isSet()) {
            builder.addConfig("colorPlaceLabelHighlight", (state.colorPlaceLabelHighlight.value).configValue)
        }
        if (state.colorPlaceLabels.value.isSet()) {
            builder.addConfig("colorPlaceLabels", (state.colorPlaceLabels.value).configValue)
        }
        if (state.colorPlaceLabelSelect.value.isSet()) {
            builder.addConfig("colorPlaceLabelSelect", (state.colorPlaceLabelSelect.value).configValue)
        }
        if (state.colorPointOfInterestLabels.value.isSet()) {
            builder.addConfig("colorPointOfInterestLabels", (state.colorPointOfInterestLabels.value).configValue)
        }
        if (state.colorRoadLabels.value.isSet()) {
            builder.addConfig("colorRoadLabels", (state.colorRoadLabels.value).configValue)
        }
        if (state.colorRoads.value.isSet()) {
            builder.addConfig("colorRoads", (state.colorRoads.value).configValue)
        }
        if (state.colorTrunks.value.isSet()) {
            builder.addConfig("colorTrunks", (state.colorTrunks.value).configValue)
        }
        // Density, fueling-station mode and brightness are written the same way, only when set.
        if (state.densityPointOfInterestLabels.value.isSet()) {
            builder.addConfig("densityPointOfInterestLabels", (state.densityPointOfInterestLabels.value).configValue)
        }
        if (state.fuelingStationModePointOfInterestLabels.value.isSet()) {
            builder.addConfig("fuelingStationModePointOfInterestLabels", (state.fuelingStationModePointOfInterestLabels.value).configValue)
        }
        if (state.roadsBrightness.value.isSet()) {
            builder.addConfig("roadsBrightness", (state.roadsBrightness.value).configValue)
        }
        // Added after all other keys when set.
        if (state.showAdminBoundaries.value.isSet()){
            builder.addConfig("showAdminBoundaries", (state.showAdminBoundaries.value).configValue)
        }
    }
}
