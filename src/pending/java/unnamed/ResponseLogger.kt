package unnamed

class ResponseLogger(
  private val loggingConfig: RemoteRepositoryParams,
  private val client: BaseRemoteRepository,
  private val tag: String,
) {
  suspend operator fun invoke(result: Result.Success<*>) {
    // Only successful results reach this, and they are logged only when logging is enabled.
    if (loggingConfig.log) {
      Logger.tag("Network")
      Logger.log("[${client.getLogTag().uppercase()}:$tag] Success with code : ${result.data.statusCode()}")
    }
  }
}
