/*
 * Runs one of two unrelated actions, chosen by kind. Kind 0 treats capturedA as a
 * LobbyStateManager and writes the Boolean argument into a copy of its current AdminSettingsState.
 * Any other kind treats capturedA as a StateMachine and sends the ArticleAttachmentItem argument
 * to the guide article viewer as an OpenAttachment event. A kind that does not match the objects
 * supplied fails with ClassCastException at the casts.
 */
package unnamed

import com.jalrilia.api.helper.model.me.AdminSettingsState

class ActionLambda11(
    val capturedA: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val lobbyStateManager = capturedA as LobbyStateManager
                // A null or non-Boolean argument fails this cast.
                val value = p1 as Boolean
                // Mask 2015 keeps every current setting except the sixth one
                lobbyStateManager.setState(
                    AdminSettingsState.copyWithDefaults(
                        lobbyStateManager.state.getValue() as AdminSettingsState,
                        false,
                        false,
                        false,
                        false,
                        false,
                        value,
                        false,
                        false,
                        false,
                        false,
                        false,
                        2015
                    )
                )
            }
            else -> {
                val stateMachine = capturedA as StateMachine
                val attachment = p1 as ArticleAttachmentItem
                val guideArticleViewerViewModel = stateMachine.guideArticleViewerViewModel
                guideArticleViewerViewModel.dispatch(GuideArticleViewerEvent.OpenAttachment(attachment))
            }
        }
    }
}
