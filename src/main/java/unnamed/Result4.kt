/*
 * Models a network call's outcome as Success, carrying data and the retrofit Response, or as an
 * Error that wraps either an exception or an error response. The companion runs global hooks from
 * NetworkScopes: applyInterceptors may rewrite error results, and notifyListeners reports a result
 * to each registered listener, either directly or on NetworkScopes.scope.
 */
package unnamed

import kotlinx.coroutines.launch
import retrofit2.Response as Response3

sealed interface Result4<out T : Any?> {
  companion object ResultInterceptors {
    
    @Suppress("UNCHECKED_CAST")
    suspend fun <A> applyInterceptors(result: A): A where A: Result4<*> {
      var rc: A = result
      NetworkScopes.listenersB.forEach { interceptor ->
        if (rc is Error<*>) {
          when (interceptor) {
            is ResultReplacer -> rc = interceptor.getBuilder() as A
            is ErrorResultMapper -> rc = interceptor.get(rc as Error<*>) as A
          }
        }
      }
      return rc
    }
    
    fun <A> notifyListeners(rc: A) where A : Result4<*> {
      NetworkScopes.listenersA.forEach { listener ->
        if (listener is SimpleResultListener) {
          when (rc) {
            is Success<*> -> listener.onSuccess()
            is Error.ErrorCode -> listener.onErrorCode()
            is Error.ExceptionError -> listener.onException()
            else -> {
              Unreachable.fail()
              // Because forEach is inline, this return exits notifyListeners itself, so listeners
              // later in the list are not called.
              return
            }
          }
        }
        
        else if (listener is AbstractCallback<*>) {
          @Suppress("UNCHECKED_CAST")
          val newListener: AbstractCallback<A> = listener as AbstractCallback<A>
          // Callbacks run on the shared scope, so they can finish after notifyListeners returns.
          NetworkScopes.scope.launch { dispatchResult(rc, newListener) }
        }
      }
    }
  }
  
  data class Success<out T : Any?>(val data: T, val tag: Response3<*>) : Result4<T>
  
  sealed interface Error<out T : Any?> : Result4<T> {
    class ExceptionError(val exception: Exception) : Error<Nothing> {
      val message: String? = exception.message
      
      override fun equals(other: Any?): Boolean {
        return (other is ExceptionError) && (exception == other.exception)
      }
      
      override fun hashCode(): Int {
        return exception.hashCode() + 527
      }
      
      override fun toString(): String {
        return message ?: ""
      }
    }
    
    class ErrorCode(val code: Response3<*>) : Error<Nothing> {
      override fun equals(other: Any?): Boolean {
        // Two ErrorCode values are equal only when they wrap the very same Response instance.
        return (other is ErrorCode) && code === other.code
      }
      
      override fun hashCode(): Int {
        return code.hashCode() + 527
      }
      
      override fun toString(): String {
        return code.toString()
      }
    }
  }
}
