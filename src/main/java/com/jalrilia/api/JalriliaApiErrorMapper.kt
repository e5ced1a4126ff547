/*
 * Turns a failed Result4 error into a JalriliaApiError by reading the HTTP error body, parsing it
 * with Gson into the local envelope, and copying its errors, message and account next to the
 * status code from ResponseStatus. When the body is not valid JSON or parses to nothing, a
 * synthetic envelope whose message embeds the raw body and exception text takes its place. A
 * missing body skips parsing altogether.
 */
package com.jalrilia.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import unnamed.JalriliaApiError
import unnamed.ResponseStatus
import unnamed.Result4

object JalriliaApiErrorMapper {

    /**
     * Builds a JalriliaApiError from a failed result; JSON syntax errors and null parses become a
     * fallback envelope describing the failure instead of propagating.
     */
    fun mapError(errorCode: Result4.Error.ErrorCode): JalriliaApiError {
        // errorBody() is null when the response carries no error body, which leads to the "No
        // error body" branch with null errors and account.
        val responseBody = errorCode.code.errorBody()
        return if (responseBody != null) {
            // The TypeToken subclass keeps the generic envelope type available at runtime for
            // Gson.
            val errorType = EnvelopeTypeToken().type
            // string() consumes the body, so it is read once here and the same text is reused by
            // both fallback messages.
            val errorString = responseBody.string()
            val errorMessage: JalriliaApiEnvelope = try {
                Gson().fromJson(errorString, errorType)
            } catch (assertionError: JsonSyntaxException) {
                JalriliaApiEnvelope(
                    message = "Not a valid JSON for API error :\n"
                        + "- ApiErrorResponse :" + errorCode + "\n"
                        + "- ErrorResponse :" + errorString + "\n"
                        + "- InternalExceptionMessage :" + assertionError.message
                )
            } catch (assertionError: NullPointerException) {
                JalriliaApiEnvelope(
                    message = "No content with API error :\n"
                        + "- ErrorResponse :" + errorString + "\n"
                        + "- InternalExceptionMessage :" + assertionError.message
                )
            }
            // The status code always comes from the response itself, never from the JSON; a null
            // message becomes an empty string.
            JalriliaApiError(
                ResponseStatus.of(errorCode.code).code,
                errorMessage.errors,
                errorMessage.message.orEmpty(),
                errorMessage.account
            )
        } else {
            JalriliaApiError(
                ResponseStatus.of(errorCode.code).code,
                null,
                "No error body",
                null
            )
        }
    }

    private class EnvelopeTypeToken : TypeToken<JalriliaApiEnvelope>()

    /**
     * errors is untyped, so whatever JSON shape the server sends is kept as Gson's generic maps
     * and lists.
     */
    data class JalriliaApiEnvelope(
        val message: String?,
        val errors: Any? = null,
        val account: String? = null
    )
}
