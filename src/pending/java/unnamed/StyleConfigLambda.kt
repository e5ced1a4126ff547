/*
 * Copies a style state into an ImportConfigs, adding one named entry for each setting that differs
 * from its default or is enabled and skipping the rest. The state is fetched once from the holder;
 * then each property's current value is tested and, if it passes, cast to its concrete value class
 * and unwrapped for addConfig. Four settings are tested against a DEFAULT or INITIAL constant, and
 * the others through isEnabled(). Entries are added in the fixed order written here, and a state
 * where every setting is at its default adds nothing.
 */
package unnamed

/**
 * Used as a plain function value, so it can be passed to any API that takes an (ImportConfigs) ->
 * Unit, and the configs are filled on each call.
 */
internal class StyleConfigLambda(private val styleHolder: StyleHolder) : (ImportConfigs) -> Unit {
    override fun invoke(configs: ImportConfigs) {
        // One call to state() serves every check below; each property's value is then read again
        // for its cast, from this same state object.
        val loadState  = styleHolder.state()
        // An equality test rather than isEnabled(): theme is written only when its value is not
        // ThemeValue.DEFAULT, so a DEFAULT theme leaves no "theme" key at all.
        if (loadState.loadState.value != ThemeValue.DEFAULT) {
            // The cast assumes the non-default value is a ThemeValue; any other type throws
            // ClassCastException here, which leaves the entries added so far in place and skips
            // all the later ones.
            configs.addConfig("theme", (loadState.loadState.value as ThemeValue).value)
        }
        // The same default test for the light preset, against LightPresetValue.DEFAULT.
        if (loadState.lightPreset.value != LightPresetValue.DEFAULT) {
            configs.addConfig("lightPreset", (loadState.lightPreset.value as LightPresetValue).value)
        }
        // From here on most settings go through isEnabled() on the value, and the key written is
        // the string literal, fixed per property whatever the property itself is called.
        if (loadState.font.value.isEnabled()) {
            configs.addConfig("font", (loadState.font.value as FontValue).value)
        }
        // The label toggles that follow all cast to BooleanValue; a disabled toggle leaves its key
        // absent rather than writing false.
        if (loadState.showPointOfInterestLabels.value.isEnabled()) {
            configs.addConfig(
                "showPointOfInterestLabels",
                (loadState.showPointOfInterestLabels.value as BooleanValue).value
            )
        }
        if (loadState.showTransitLabels.value.isEnabled()) {
            configs.addConfig("showTransitLabels", (loadState.showTransitLabels.value as BooleanValue).value)
        }
        if (loadState.showPlaceLabels.value.isEnabled()) {
            configs.addConfig("showPlaceLabels", (loadState.showPlaceLabels.value as BooleanValue).value)
        }
        if (loadState.showRoadLabels.value.isEnabled()) {
            configs.addConfig("showRoadLabels", (loadState.showRoadLabels.value as BooleanValue).value)
        }
        // selectedTab and previousTab feed boolean keys too, so their values must be BooleanValue
        // whenever isEnabled() is true.
        if (loadState.selectedTab.value.isEnabled()) {
            configs.addConfig("showPedestrianRoads", (loadState.selectedTab.value as BooleanValue).value)
        }
        if (loadState.previousTab.value.isEnabled()) {
            configs.addConfig("show3dObjects", (loadState.previousTab.value as BooleanValue).value)
        }
        // Compared against PoiLabelsValue.INITIAL rather than a DEFAULT constant; only a different
        // value adds the key.
        if (loadState.sortOrder.value != PoiLabelsValue.INITIAL) {
            configs.addConfig("backgroundPointOfInterestLabels", (loadState.sortOrder.value as PoiLabelsValue).value)
        }
        // Start of the color block: each enabled value is cast to ColorValue2 and its value passed
        // on, one key per property, in this order.
        if (loadState.showFilters.value.isEnabled()) {
            configs.addConfig(
                "colorAdminBoundaries",
                (loadState.showFilters.value as ColorValue2).value
            )
        }
        if (loadState.showSearch.value.isEnabled()) {
            configs.addConfig(
                "colorBuildingHighlight",
                (loadState.showSearch.value as ColorValue2).value
            )
        }
        if (loadState.showMenu.value.isEnabled()) {
            configs.addConfig("colorBuildings", (loadState.showMenu.value as ColorValue2).value)
        }
        if (loadState.showDialog.value.isEnabled()) {
            configs.addConfig(
                "colorBuildingSelect",
                (loadState.showDialog.value as ColorValue2).value
            )
        }
        if (loadState.showBanner.value.isEnabled()) {
            configs.addConfig("colorCommercial", (loadState.showBanner.value as ColorValue2).value)
        }
        if (loadState.showPrompt.value.isEnabled()) {
            configs.addConfig("colorEducation", (loadState.showPrompt.value as ColorValue2).value)
        }
        if (loadState.showTooltip.value.isEnabled()) {
            configs.addConfig("colorGreenspace", (loadState.showTooltip.value as ColorValue2).value)
        }
        if (loadState.showOverlay.value.isEnabled()) {
            configs.addConfig(
                "colorIndoorLabelHighlight",
                (loadState.showOverlay.value as ColorValue2).value
            )
        }
        if (loadState.showSheet.value.isEnabled()) {
            configs.addConfig(
                "colorIndoorLabelSelect",
                (loadState.showSheet.value as ColorValue2).value
            )
        }
        if (loadState.showBadge.value.isEnabled()) {
            configs.addConfig("colorIndustrial", (loadState.showBadge.value as ColorValue2).value)
        }
        if (loadState.showHint.value.isEnabled()) {
            configs.addConfig("colorLand", (loadState.showHint.value as ColorValue2).value)
        }
        if (loadState.showCard.value.isEnabled()) {
            configs.addConfig("colorMedical", (loadState.showCard.value as ColorValue2).value)
        }
        // A second INITIAL comparison sits inside the color block, for the point-of-interest label
        // color mode.
        if (loadState.colorMode.value != ColorModePointOfInterestLabelsValue.INITIAL) {
            configs.addConfig(
                "colorModePointOfInterestLabels",
                (loadState.colorMode.value as ColorModePointOfInterestLabelsValue).value
            )
        }
        if (loadState.showList.value.isEnabled()) {
            configs.addConfig("colorMotorways", (loadState.showList.value as ColorValue2).value)
        }
        if (loadState.showGrid.value.isEnabled()) {
            configs.addConfig(
                "colorPlaceLabelHighlight",
                (loadState.showGrid.value as ColorValue2).value
            )
        }
        if (loadState.showFooter.value.isEnabled()) {
            configs.addConfig("colorPlaceLabels", (loadState.showFooter.value as ColorValue2).value)
        }
        if (loadState.showHeader.value.isEnabled()) {
            configs.addConfig(
                "colorPlaceLabelSelect",
                (loadState.showHeader.value as ColorValue2).value
            )
        }
        if (loadState.showDivider.value.isEnabled()) {
            configs.addConfig(
                "colorPointOfInterestLabels",
                (loadState.showDivider.value as ColorValue2).value
            )
        }
        if (loadState.showAvatar.value.isEnabled()) {
            configs.addConfig(
                "colorRoadLabels",
                (loadState.showAvatar.value as ColorValue2).value
            )
        }
        if (loadState.showIcon.value.isEnabled()) {
            configs.addConfig(
                "colorRoads",
                (loadState.showIcon.value as ColorValue2).value
            )
        }
        if (loadState.showLabel.value.isEnabled()) {
            configs.addConfig(
                "colorTrunks",
                (loadState.showLabel.value as ColorValue2).value
            )
        }
        if (loadState.showCaption.value.isEnabled()) {
            configs.addConfig(
                "colorWater",
                (loadState.showCaption.value as ColorValue2).value
            )
        }
        // progress is unwrapped from FloatValue, as retryCount is further down, so addConfig
        // receives whatever FloatValue.value holds.
        if (loadState.progress.value.isEnabled()) {
            configs.addConfig(
                "densityPointOfInterestLabels",
                (loadState.progress.value as FloatValue).value
            )
        }
        // errorState is cast to FontValue, the same class used for the font entry and for
        // lastError at the end.
        if (loadState.errorState.value.isEnabled()) {
            configs.addConfig(
                "fuelingStationModePointOfInterestLabels",
                (loadState.errorState.value as FontValue).value
            )
        }
        if (loadState.retryCount.value.isEnabled()) {
            configs.addConfig(
                "roadsBrightness",
                (loadState.retryCount.value as FloatValue).value
            )
        }
        // The remaining boolean toggles, from pageIndex through showLandmarkIcons, each add one
        // show-prefixed key when enabled.
        if (loadState.pageIndex.value.isEnabled()) {
            configs.addConfig(
                "show3dBuildings",
                (loadState.pageIndex.value as BooleanValue).value
            )
        }
        if (loadState.pageSize.value.isEnabled()) {
            configs.addConfig(
                "show3dFacades",
                (loadState.pageSize.value as BooleanValue).value
            )
        }
        if (loadState.totalPages.value.isEnabled()) {
            configs.addConfig(
                "show3dLandmarks",
                (loadState.totalPages.value as BooleanValue).value
            )
        }
        if (loadState.cursor.value.isEnabled()) {
            configs.addConfig(
                "show3dTrees",
                (loadState.cursor.value as BooleanValue).value
            )
        }
        if (loadState.anchor.value.isEnabled()) {
            configs.addConfig(
                "showAdminBoundaries",
                (loadState.anchor.value as BooleanValue).value
            )
        }
        if (loadState.focusIndex.value.isEnabled()) {
            configs.addConfig(
                "showIndoor",
                (loadState.focusIndex.value as BooleanValue).value
            )
        }
        if (loadState.hoverIndex.value.isEnabled()) {
            configs.addConfig(
                "showIndoorLabels",
                (loadState.hoverIndex.value as BooleanValue).value
            )
        }
        if (loadState.dragIndex.value.isEnabled()) {
            configs.addConfig(
                "showLandmarkIconLabels",
                (loadState.dragIndex.value as BooleanValue).value
            )
        }
        if (loadState.showLandmarkIcons.value.isEnabled()) {
            configs.addConfig(
                "showLandmarkIcons",
                (loadState.showLandmarkIcons.value as BooleanValue).value
            )
        }
        // Last entry: lastError, cast to FontValue, is written under "theme-data"; if any earlier
        // cast threw, this line is never reached.
        if (loadState.lastError.value.isEnabled()) {
            configs.addConfig(
                "theme-data",
                (loadState.lastError.value as FontValue).value
            )
        }
    }
}
