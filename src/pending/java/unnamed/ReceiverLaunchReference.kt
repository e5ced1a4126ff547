package unnamed

// Function reference bound to a receiver

@Suppress("ClassName")
internal class ReceiverLaunchReference(private val receiver: SendEmailViewModel) : Function0<Unit> {
    override fun invoke() {
        // Starts a new SendMagicLinkCoroutine bound to the receiver each time this is invoked.
        pb2.d(vio.a(receiver), null, null, SendMagicLinkCoroutine(receiver, null), 3)
    }
}
