/*
 * Declares the JSON login call, which places the app id in the path and sends credentials with an
 * authorization header.
 */
package unnamed

internal interface LoginApi {

    @RequestPath("v2/apps/{appId}/login")
    @RequestHeaders("Content-Type:application/json")
    suspend fun login(
        @PathParam("appId") appId: String,
        @HeaderParam("Authorization") authHeader: String,
        @ParameterMarker credentials: LoginRequestBody
    ): LoginResponse
}
