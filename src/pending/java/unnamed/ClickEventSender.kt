/*
 * Each send call passes a click interaction for the fixed target to the view model's sender.
 */
package unnamed

/** 发送点击事件 */
class ClickEventSender(private val viewModel: ChatViewModel, private val target: String) {
    suspend fun send() {
        viewModel.sender.send(
            ScreenEffect.Interaction(
                "click",
                target
            )
        )
    }
}
