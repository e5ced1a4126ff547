/*
 * Starts a routine task and collects recorded ride samples for a TrainingViewModel2 session.
 * Without a trainingMode it only aborts the session.
 */
package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlaySession

class TrainingLoopCoroutine(val viewModel: TrainingViewModel2) {

    suspend fun run() {
        val mode = viewModel.trainingMode
        if (mode != null) {
            val currentState = viewModel.uiState

            // Only while nothing has been saved yet and not in demo mode
            if (viewModel.lastSaveTimestamp <= -1L && !viewModel.isDemoMode && currentState.value.routine != null) {
                if (mode != null) {
                    val store = viewModel.sessionStore
                    Launcher.launch(
                        ScopeFactory.create(IoDispatcher.INSTANCE),
                        null,
                        null,
                        RoutineTask(viewModel, store, null),
                        3
                    )
                } else {
                    viewModel.abortSession()
                }
            }

            val sums = currentState.value.sums
            val rideRecorder = viewModel.rideRecorder
            // Read again after the launch: at -1 collection is skipped, while 0 or more queries
            // samples with that timestamp and feeds them to RideSampleCollector.
            val lastSaveTimestamp = viewModel.lastSaveTimestamp
            val startTimeMs = viewModel.trainingManager.startTimeMs
            val isRecording = PlaySession.isRecording
            if (lastSaveTimestamp >= 0L) {
                // Only a positive start time replaces the recorder's start time; 0 leaves its
                // previous value.
                if (startTimeMs > 0L) {
                    rideRecorder.startTimeMs = startTimeMs
                }
                val source = rideRecorder.source
                FlowBuilder(SampleQuery(source, lastSaveTimestamp, null)).collect(
                    RideSampleCollector(rideRecorder, startTimeMs, isRecording, lastSaveTimestamp, sums)
                )
            }
        } else {
            viewModel.abortSession()
        }
    }
}
