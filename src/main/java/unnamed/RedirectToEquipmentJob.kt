/*
 * Redirects from a model id at most once per view model. It goes to the add-equipment route when
 * there is no current profile or its model differs, and to the connected workout when the models
 * match and the profile name equals one specific value.
 */
package unnamed

fun redirectToEquipmentJob(
    modelId: Int?,
    viewModel: TrainingContentViewModel2,
    navigator: Navigator
) {
    // A null modelId does nothing and leaves isHandled false, so a later id can still redirect.
    modelId?.let { id ->
        val equipmentManager = viewModel.equipmentManager
        if (!viewModel.isHandled) {
            val currentProfile = equipmentManager.currentProfile
            if (currentProfile == null || currentProfile.modelId != id) {
                AppLogger.logger.info("redirect to add equipment")
                navigator.navigate(AddEquipmentDestination.buildRoute(id)) {}
            } else if (currentProfile.modelId == id && equipmentManager.profileName == "Domyos") {
                AppLogger.logger.info("redirect to workout")
                navigator.navigate(ConnectedWorkoutRoute) {}
            }
            // This is set even when nothing navigated, such as a matching model under another
            // profile name, which blocks later redirects.
            viewModel.isHandled = true
        }
    }
}
