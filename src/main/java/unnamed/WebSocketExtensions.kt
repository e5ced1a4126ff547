/*
 * Holds WebSocket extension parameters: whether per-message deflate is on, the client and server
 * max window bits (null when not given), each side's no-context-takeover flag, and an
 * unknownValues flag.
 */
package unnamed

data class WebSocketExtensions(
  val perMessageDeflate: Boolean,
  val clientMaxWindowBits: Int?,
  val clientNoContextTakeover: Boolean,
  val serverMaxWindowBits: Int?,
  val serverNoContextTakeover: Boolean,
  val unknownValues: Boolean
) {
  /**
   * Null window bits print as null.
   */
  override fun toString(): String = buildString {
    append("WebSocketExtensions(")
    append("perMessageDeflate=").append(perMessageDeflate).append(", ")
    append("clientMaxWindowBits=").append(clientMaxWindowBits).append(", ")
    append("clientNoContextTakeover=").append(clientNoContextTakeover).append(", ")
    append("serverMaxWindowBits=").append(serverMaxWindowBits).append(", ")
    append("serverNoContextTakeover=").append(serverNoContextTakeover).append(", ")
    append("unknownValues=").append(unknownValues)
    append(')')
  }
}
