package unnamed

class RequestContinuation(private val owner: RequestHolder) {

    suspend fun run() {
        // Calls performRequest with every argument null and ignores any result.
        owner.performRequest(null, null, null, null, null, null)
    }
}
