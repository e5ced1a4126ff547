/*
 * Models a call outcome as a Success with data or a Failure, split into connection cases without a
 * server error type and InvalidArguments holding typed server errors.
 */
package com.dalnoren.sdk.domain.network

sealed interface OctopusResult<out Data, out R : ServerError> {
	data class Success<Data>(val data: Data) : OctopusResult<Data, Nothing>

	sealed interface Failure<R : ServerError> : OctopusResult<Nothing, R> {
		sealed interface Connection : Failure<Nothing>

		object NoNetwork : Connection

		object ContentUnavailable : Connection

		data class StatusError(val code: Int, val description: String?, val exception: Exception) : Connection

		data class InvalidArguments<R : ServerError>(
			val errors: List<R>,
		) : Failure<R> {
			constructor(error: R) : this(listOf(error))

			/**
			 * Evaluated at construction, so an empty errors list throws here.
			 */
			val error: R = errors.first()
			/**
			 * Two errors "a" and "b" give "- a\n- b"; a single error gives just its message.
			 */
			val errorMessage = errors.joinWithBulletPoints { it.errorMessage }

			// Keeps only the errors of the requested type
			inline fun <reified R : ServerError> filterValidationErrors(): List<R> = errors.filterIsInstance<R>()
		}

		data class PermissionDenied(val reason: String? = null) : Connection

		data class UserNotAuthenticated(val reason: String? = null) : Connection
	}

	val isSuccess: Boolean get() = this is Success
	val isFailure: Boolean get() = this is Failure
}
