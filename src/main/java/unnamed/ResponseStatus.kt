package unnamed

import retrofit2.Response

/**
 * The HTTP status of a failed response, as the error mapping reports it.
 */
class ResponseStatus(val code: Int) {
    companion object {
        fun of(response: Response<*>): ResponseStatus = ResponseStatus(response.code())
    }
}
