/*
 * Adds identifying and authentication headers to each outgoing gRPC call, and stores any refreshed
 * token the server returns. interceptCall wraps the next channel's call. When that call starts, it
 * fills the request metadata from the API key, the Android context and three stores reached
 * through dependencies. It uses runBlocking to wait for the suspend reads of the session and user
 * data. The wrapped listener compares an "access-token" response header with the JWT read at start
 * and saves a different value to the user store, so later calls send the new bearer token.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import kotlin.coroutines.EmptyCoroutineContext

class AuthHeaderInterceptor(
    val apiKey: String,
    val context: Context,
    val dependencies: ApiChannelFactory
) : ClientInterceptor {

    /**
     * Metadata keys are built once per interceptor and shared by every call it wraps. The ASCII
     * marshaller means each value must be plain ASCII text.
     */
    val apiKeyHeader: Metadata.Key<String> = Metadata.Key.of("apikey", Metadata.ASCII_STRING_MARSHALLER)
    val appHeader: Metadata.Key<String> = Metadata.Key.of("app", Metadata.ASCII_STRING_MARSHALLER)
    val languageHeader: Metadata.Key<String> = Metadata.Key.of("accept-language", Metadata.ASCII_STRING_MARSHALLER)
    val platformHeader: Metadata.Key<String> = Metadata.Key.of("platform", Metadata.ASCII_STRING_MARSHALLER)
    val osVersionHeader: Metadata.Key<String> = Metadata.Key.of("osversion", Metadata.ASCII_STRING_MARSHALLER)
    val sdkVersionHeader: Metadata.Key<String> = Metadata.Key.of("sdkversion", Metadata.ASCII_STRING_MARSHALLER)
    val installIdHeader: Metadata.Key<String> = Metadata.Key.of("installid", Metadata.ASCII_STRING_MARSHALLER)
    val appSessionIdHeader: Metadata.Key<String> = Metadata.Key.of("appsessionid", Metadata.ASCII_STRING_MARSHALLER)
    val octopusSessionIdHeader: Metadata.Key<String> = Metadata.Key.of("octosessionid", Metadata.ASCII_STRING_MARSHALLER)
    val communityAccessHeader: Metadata.Key<String> = Metadata.Key.of("hascommunityaccess", Metadata.ASCII_STRING_MARSHALLER)
    val authorizationHeader: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    /**
     * Unlike the keys above, this one is only read from response headers and is never sent.
     */
    val accessTokenHeader: Metadata.Key<String> = Metadata.Key.of("access-token", Metadata.ASCII_STRING_MARSHALLER)

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT?, RespT?>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT?, RespT?> {
        // The delegate call is created now, but headers can only be added in start, where the
        // request metadata is first available.
        val next2 = next.newCall(method, callOptions)

        val c = context
        val d = dependencies
        val b = apiKey

        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT?, RespT?>(next2) {
            override fun start(listener: ClientCall.Listener<RespT?>, metadata: Metadata) {
                // Metadata.put appends, so a key the caller already set gets a second value rather
                // than being replaced.
                metadata.put(apiKeyHeader, b)
                metadata.put(appHeader, c.packageName)
                metadata.put(languageHeader, LocaleHelper.acceptLanguage(c))
                metadata.put(platformHeader, "Android")
                metadata.put(osVersionHeader, Build.VERSION.SDK_INT.toString())
                // The SDK version is a fixed string, not read from the build.
                metadata.put(sdkVersionHeader, "1.8.1")
                // The lazy store value is cast to its repository type, and a wrong type fails here
                // with a ClassCastException.
                metadata.put(installIdHeader, (d.settingsStore.value as PreferenceRepository).getInstallId())

                // This blocks the thread calling start until both session reads finish. A missing
                // session or id just leaves that header out.
                kotlinx.coroutines.runBlocking {
                    val sessionStore = (d.sessionStore.value as SessionRepository)
                    sessionStore.getAppSession()?.id?.let { metadata.put(appSessionIdHeader, it) }
                    val octoSession = sessionStore.getOctopusSession()
                    octoSession?.id?.let { metadata.put(octopusSessionIdHeader, it) }
                }
                // This is always sent as the same constant, whatever the user's real access.
                metadata.put(communityAccessHeader, "not_provided")
                // With a null user or a null jwt, no authorization header is sent. The value read
                // here is also kept for the token comparison in onHeaders.
                val currentUser = kotlinx.coroutines.runBlocking(EmptyCoroutineContext) {
                    (d.userStore.value as UserRepository).getUser()
                } as User?
                currentUser?.jwt?.let { metadata.put(authorizationHeader, "Bearer $it") }

                val originalListener = listener

                // Set the updated listener in the call
                super.start(object : ForwardingClientCallListener<RespT?>() {
                    // Every callback not overridden below goes straight to the caller's listener.
                    override fun delegate(): ClientCall.Listener<RespT?> = originalListener

                    override fun onClose(status: Status, trailers: Metadata) {
                        // The status code is read, but no code is handled specially
                        status.code?.ordinal
                        // Forwarding is required, or the caller never learns that the call ended.
                        super.onClose(status, trailers)
                    }

                    override fun onHeaders(headers: Metadata) {
                        // A token equal to the one just sent is ignored. For example, if "abc" was
                        // sent and "abc" comes back, the result is null and nothing is stored; if
                        // "xyz" comes back, updateJwt("xyz") runs.
                        val accessToken = headers.get(accessTokenHeader)
                            ?.takeIf { it != currentUser?.jwt }

                        if (accessToken != null) {
                            // This blocks the gRPC callback thread until the new token is saved.
                            kotlinx.coroutines.runBlocking {
                                (d.userStore.value as UserRepository).updateJwt(accessToken)
                            }
                        }
                        // Headers are forwarded only after the store has been updated.
                        super.onHeaders(headers)
                    }
                }, metadata)
            }
        }
    }
}
