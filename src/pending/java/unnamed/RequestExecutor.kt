/*
 * Runs the delegate's lookup and folds its outcome into a Result5: the value on success, NotFound
 * for an HTTP 404, and Unknown for any other failure.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

import retrofit2.HttpException

internal class RequestExecutor(
    private val delegate: KeyLookup
) {
    suspend fun execute(): Result5<Any?> {
        return try {
            Result5.Value(delegate.lookup())
        } catch (ex: SerializationException) {
            Result5.Error<Nothing>(ErrorKind.Unknown(ex))
        } catch (ex: Exception) {
            // Cancellation is rethrown so that it still stops the coroutine.
            if (ex is CancellationException) throw ex
            when {
                ex is HttpException && ex.code() == 404 -> {
                    Result5.Error<Nothing>(ErrorKind.NotFound)
                }

                else -> {
                    Result5.Error<Nothing>(ErrorKind.Unknown(ex))
                }
            }
        }
    }
}
