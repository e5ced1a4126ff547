package unnamed

import java.io.IOException

// Marks the owner as failed when an IOException is reported.
class MarkFailedLambda(
    val owner: FailureOwner,
) : Function1<IOException, Unit> {

    override fun invoke(cause: IOException) {
        // This only sets the flag; the exception is neither kept nor rethrown.
        owner.failed = true
    }
}
