/*
 * Helpers over OctopusResult that bullet-join error messages and chain functions that transform or
 * observe one variant while passing the other through unchanged.
 */
package com.dalnoren.sdk.domain.network

/**
 * Null rather than an empty string when there are no errors.
 */
val List<ServerError>.errorMessage: String? get() = if (isEmpty()) null else joinWithBulletPoints { it.errorMessage }

/**
 * Prefix is added only for two or more items: ["a","b"] gives "- a\n- b", while ["a"] gives "a".
 */
fun <T> List<T>.joinWithBulletPoints(transform: ((T) -> CharSequence)? = null) = joinToString(
	separator = "\n- ",
	prefix = if (size > 1) "- " else "",
	transform = transform
)

fun <Data, R : ServerError, NewError : ServerError> OctopusResult<Data, R>.mapFailure(transform: (OctopusResult.Failure<R>) -> OctopusResult.Failure<NewError>): OctopusResult<Data, NewError> =
	when (this) {
		is OctopusResult.Success -> this
		is OctopusResult.Failure -> transform(this)
	}

fun <Data, R : ServerError, NewData> OctopusResult<Data, R>.mapSuccess(transform: (Data) -> NewData): OctopusResult<NewData, R> =
	when (this) {
		is OctopusResult.Success -> OctopusResult.Success(transform(data))
		is OctopusResult.Failure -> this
	}

/**
 * Returns the receiver so onFailure and onSuccess can be chained.
 */
fun <Data, R : ServerError> OctopusResult<Data, R>.onFailure(block: (OctopusResult.Failure<R>) -> Unit): OctopusResult<Data, R> {
	if (this is OctopusResult.Failure) {
		block(this)
	}
	return this
}

fun <Data, R : ServerError> OctopusResult<Data, R>.onSuccess(block: (Data) -> Unit): OctopusResult<Data, R> {
	if (this is OctopusResult.Success<Data>) {
		block(data)
	}
	return this
}
