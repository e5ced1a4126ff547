/*
 * Suspends while collecting the view model's voice events, handing each one to a VoiceEventLogger.
 */
package unnamed

class VoiceEventCollectorLambda(
    private val viewModel: MultiplayerViewModel,
) {
    suspend operator fun invoke() {
        viewModel.voiceHost.events.collect(
            VoiceEventLogger(viewModel)
        )
    }
}
