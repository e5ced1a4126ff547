/*
 * Builds the settings categories for one dashboard tab and stores them in the view model's state.
 * Each call creates fresh items wired to the view model: some values are read once at build time,
 * such as sound, radio and simulation settings, the sport or the remote state, while map type,
 * zoom, ranking disposition and users are passed as lambdas that read the repository when invoked.
 * Callbacks are method references on the view model, so user changes go back through it, and in
 * every list only the first category has displayAsTabs set.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Holds the view model and the tab, so the same instance rebuilds that tab's categories each time
 * it is invoked.
 */
class DashboardTabsLambda (private val viewModel: TrainingViewModel, private val tab: SettingsType) {

    /**
     * Each call replaces the whole categories list, so state kept only in the old items is reset,
     * for example radiosOpened goes back to false.
     */
    operator fun invoke() {
        // The when is used as a value and has no else branch, so these three cases cover every
        // SettingsType; a new type needs its own branch here.
        val categories = when (tab) {
            SettingsType.PLAYER -> {
                // Four categories in this order: video quality, audio with radios, map type and
                // simulation toggles.
                listOf(
                    SettingsCategory(
                        title = R.string.menu_indoor_video,
                        type = CategoryType.VIDEO,
                        displayAsTabs = true,
                        settings = VideoQualityItem(
                            videoPipeline = viewModel.pipeline,
                            onVideoQualityChanged = viewModel::onVideoQualityClicked,
                        )
                    ),
                    SettingsCategory(
                        title = R.string.menu_indoor_audio,
                        type = CategoryType.AUDIO,
                        displayAsTabs = false,
                        settings = AudioState(
                            isActive = viewModel.repository.soundEnabled,
                            radios = viewModel.repository.radios,
                            radioVolume = viewModel.repository.radioVolume,
                            onToggleSoundChanged = viewModel::onEnableSoundChanged,
                            onRadioVolumeChanged = viewModel::onRadioVolumeChanged,
                            onRadioListClicked = viewModel::openRadiosSelector,
                            onRadioSelectorClicked = viewModel::closeRadiosSelector,
                            onRadioClicked = viewModel::onRadioClicked,
                            radiosOpened = false
                        ),
                    ),
                    SettingsCategory(
                        title = R.string.session_map,
                        type = CategoryType.MAP,
                        displayAsTabs = false,
                        settings = MapSetting(
                            mapList = MapType.entries.toList(),
                            onSelectedMapType = { viewModel.repository.mapType },
                            onMapTypeChanged = viewModel::onMapTypeChanged
                        ),
                    ),
                    SettingsCategory(
                        title = R.string.settings_general_simulation,
                        type = CategoryType.SIMULATION,
                        displayAsTabs = false,
                        settings = SimulationSettings(
                            activateSoundForResistance = viewModel.repository.activateSoundForResistance,
                            showAnimationForResistance = viewModel.repository.showAnimationForResistance,
                            showAnimationBetweenPlayer = viewModel.repository.showAnimationBetweenPlayer,
                            showPassedThroughCityName = viewModel.repository.showPassedThroughCityName,
                            onActivateSoundForResistance = viewModel::onActivateSoundForResistanceChanged,
                            onShowAnimationForResistanceChanged = viewModel::onShowAnimationForResistanceChanged,
                            onShowAnimationBetweenPlayerChanged = viewModel::onShowAnimationBetweenPlayerChanged,
                            onShowPassedThroughCityNameChanged = viewModel::onShowPassedThroughCityNameChanged,
                        )
                    )
                )
            }

            SettingsType.ACTIVITY -> {
                // Three categories: zoom, block editor values and ranking; the block editor starts
                // with no edited disposition.
                listOf(
                    SettingsCategory(
                        title = R.string.common_widget_zoom,
                        type = CategoryType.ZOOM,
                        displayAsTabs = true,
                        settings = Zoom(
                            zoomList = JalriliaZoomValues.entries.map {
                                // Only ZOOM_100 is marked SELECTED in this list, whatever the
                                // repository zoom is; the current zoom is exposed separately
                                // through zoomSelected.
                                Zoom2(it, if (it == JalriliaZoomValues.ZOOM_100) QualityState.SELECTED else QualityState.IDLE)
                            },
                            zoomSelected = { viewModel.repository.zoom },
                            onZoomChanged = viewModel::onZoomChanged
                        ),
                    ),
                    SettingsCategory(
                        title = R.string.session_blocks_change_model_title,
                        type = CategoryType.VALUES,
                        displayAsTabs = false,
                        settings = BlockEditorValues(
                            editedDisposition = null,
                            blocks = SettingsCategoryValuesData(
                                sport = viewModel.mutableState.value.sport,
                                availableBlocksForSport = viewModel.repository.availableBlocks
                            ),
                            dispositionSelected = viewModel::onDispositionClick,
                            dataDispositionSelected = viewModel::openDataDistributionSelector,
                            onDeployDataBlock = viewModel::onDataBlockChanged,
                            onCloseBlockPicker = viewModel::closeDataDistributionSelector
                        ),
                    ),
                    SettingsCategory(
                        title = R.string.drawer_ranking_disposition,
                        type = CategoryType.RANKING,
                        displayAsTabs = false,
                        settings =  Ranking(
                            dispositions = RankingDisplayDisposition.entries.toList(),
                            displayedDisposition = { viewModel.repository.rankingDisposition },
                            users = { viewModel.rankingRepository.users },
                            onRankingDispositionChanged = viewModel::onRankingDispositionsChanged
                        ),
                    ),
                )
            }

            SettingsType.REMOTE -> {
                // A single category, so the remote tab holds only second screen controls, built
                // from the remoteState value read at this moment.
                listOf(
                    SettingsCategory(
                        title = R.string.drawer_second_screen_title,
                        type = CategoryType.REMOTE,
                        displayAsTabs = true,
                        settings = RemoteState(
                            data = viewModel.secondScreen.remoteState,
                            onDataBlocksClicked = viewModel::onDataBlocksClicked,
                            onChartClicked = viewModel::onChartClicked,
                            onResistanceClicked = viewModel::onResistanceClicked,
                            onRankClicked = viewModel::onRankClicked,
                            onFullscreenClicked = viewModel::toggleImmersionMode,
                            onMapTypeClicked = viewModel::onMapTypeClicked
                        )
                    ),
                )
            }
        }
        // update applies the copy atomically on the state flow, retrying if another writer changed
        // it meanwhile, so the other fields of the state are kept.
        viewModel.mutableState.update { it.copy(categories = categories) }
    }
}
