/*
 * Suspending helper that resets the view model's training manager.
 */
package unnamed

internal suspend fun TrainingViewModel.resetTrackingSession() {
    trainingManager.reset()
}
