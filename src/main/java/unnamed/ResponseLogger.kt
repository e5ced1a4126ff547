/*
 * Logs a successful response's code under the Network tag, prefixed with the client's upper-cased
 * log tag and this tag, only when logging is enabled.
 */
package unnamed

class ResponseLogger(
  private val loggingConfig: BaseRemoteRepository.RemoteRepositoryParams,
  private val client: BaseRemoteRepository,
  private val tag: String,
) {
  suspend operator fun invoke(result: Result4.Success<*>) {
    if (loggingConfig.log) {
      AppLogger.tag("Network")
      AppLogger.log("[${client.logTag.uppercase()}:$tag] Success with code : ${result.tag.code()}")
    }
  }
}
