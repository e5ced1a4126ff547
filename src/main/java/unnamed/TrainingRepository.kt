package unnamed

/**
 * The map-mode trainings' repository under the name its view models and loaders take it by: the app
 * component builds it as MapModeTrainingRepository, over the map-mode service.
 */
typealias TrainingRepository = MapModeTrainingRepository
