/*
 * Sends one launch event to the navigator, carrying the saved launch-type argument (empty if
 * absent) and the value of the LaunchType named by launchTypeName.
 */
package unnamed

class LaunchConversationExtensionLambda(
    private val viewModel: ConversationExtensionViewModel,
    private val launchTypeName: String
) {
    suspend operator fun invoke(): Unit {
        val channel = viewModel.navigator
        val launchType = viewModel.savedStateHandle
            .get<String>("ConversationExtensionBottomSheetFragment.ARG_CONVERSATION_EXTENSION_LAUNCH_TYPE")
        var screenType = ""

        // An unknown name leaves screenType empty instead of throwing.
        try {
            screenType = LaunchType.valueOf(launchTypeName).value
        } catch (ignore: IllegalArgumentException) {
        }

        channel.send(ScreenEffect.ConversationLaunchEvent(launchType.orEmpty(), screenType))
    }
}
