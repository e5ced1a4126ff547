/*
 * Encodes the request and dispatches it with messageId as a SendMessage action.
 */
package unnamed

private suspend fun sendMessage(
  client: LoadResult, messageId: String, request: FayeChannelMessage
) {
  client.dispatcher.dispatch(ClientAction.SendMessage(FayeMessageCodec.encode(request), messageId))
}
