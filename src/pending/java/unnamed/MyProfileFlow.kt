/*
 * Fetches the current profile through the repository's default request handling, using the
 * converter's token call, then emits every result into the emitter.
 */
package unnamed

class MyProfileFlow(
    private val owner: ProfileRepository3,
) {
    suspend operator fun invoke(e: ValueEmitter<ReorderCalculatorResult>) {
        val call = owner.converter.getOctopusToken()
        val raw = BaseRemoteRepository.requestWithDefaults(
            repository = owner,
            apiCall = call,
            tag = "getMyProfile",
            receiveMapper = RethrowAction(),
        )
        FlowUtils.emitAll(e, raw)
    }
}
