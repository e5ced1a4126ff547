/*
 * Sends magic-link requests over gRPC: generateLink asks the service for a link for an email with
 * an optional deeplink, and isAuthenticated sends the email and link id through the getJWT call.
 * Both build a protobuf request and then send it through one shared coroutine stub.
 */
package unnamed

import com.dalnoren.MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineStub
import com.dalnoren.`MagicLinkServiceProto$GenerateLinkRequest` as GenerateLinkRequest
import com.dalnoren.`MagicLinkServiceProto$GenerateLinkResponse` as GenerateLinkResponse
import com.dalnoren.`MagicLinkServiceProto$IsAuthenticatedRequest` as IsAuthenticatedRequest
import com.dalnoren.`MagicLinkServiceProto$IsAuthenticatedResponse` as IsAuthenticatedResponse

public class MagicLinkApi( public val channelFactory: ApiChannelFactory) {

    /**
     * The stub is created from channelFactory.channel on the first request and reused by every
     * later call.
     */
    public val stub: Lazy<MagicLinkServiceCoroutineStub> = lazy { MagicLinkServiceCoroutineStub(channelFactory.channel) }


    public suspend fun generateLink(email: String, deeplink: String?): GenerateLinkResponse {
        val builder = GenerateLinkRequest.newBuilder()
        builder.setEmail(email)
        // Protobuf builder setters do not accept null, so deeplink is set only when given and
        // otherwise stays unset.
        if (deeplink != null) {
            builder.setDeeplink(deeplink)
        }

        val request = builder.build()
        val stub = this@MagicLinkApi.stub.value
        return stub.generateLink(request)
    }


    public suspend fun isAuthenticated(email: String, magicLinkId: String): IsAuthenticatedResponse {
        val builder = IsAuthenticatedRequest.newBuilder()
        builder.setEmail(email)

        builder.setMagicLinkId(magicLinkId)

        val request = builder.build()
        val stub = this@MagicLinkApi.stub.value
        return stub.getJWT(request)
    }
}
