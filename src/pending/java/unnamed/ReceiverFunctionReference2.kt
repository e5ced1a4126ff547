/*
 * No-argument function object that calls execute on the wrapped receiver.
 */
package unnamed

class ReceiverFunctionReference2(private val receiver: Receiver) : Function0<Unit> {

	override operator fun invoke(): Unit = receiver.execute()
}
