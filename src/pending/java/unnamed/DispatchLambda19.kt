/*
 * A kind of zero clears a boolean state; any other kind calls refresh on the receiver.
 */
package unnamed

class DispatchLambda19(val receiver: Any, val kind: Int) : () -> Unit {
  override fun invoke() {
    when (this.kind) {
      0 -> (this.receiver as MutableValue<Boolean>).value = false
      else -> (this.receiver as Refreshable3).refresh()
    }
  }
}
