/*
 * Passes the action the first reply in item whose id equals the option's optionId; when no reply
 * matches, first throws NoSuchElementException.
 */
package unnamed

class FindFirstMatchAction constructor(action: (MessageAction.Reply) -> Unit, item: MessageLogItem.QuickReply) : (QuickReplyOption) -> Unit {
	private val action = action
	private val item = item

	public override fun invoke(it: QuickReplyOption) {
		this.action(this.item.replies.first { reply -> reply.id == it.optionId })
	}
}
