/*
 * Reads the external id and expiry claims out of a JWT string. JwtParser takes the segment after
 * the first '.', decodes it from base64, reads it as UTF-8 text and parses that as JSON into
 * UnifiedJwt. Any exception along the way, such as one from a string with no '.', is returned as
 * Result2.Failure rather than thrown.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okio.ByteString.Companion.decodeBase64

internal abstract class JwtToken {
    abstract val externalId: String
    abstract val expiry: Long?

    @Serializable
    @SerialName("zendesk.conversationkit.android.internal.user.Jwt.Unified")
    class UnifiedJwt(
        @SerialName("external_id")
        override val externalId: String,
        @SerialName("exp")
        override val expiry: Long?,
    ) : JwtToken()

    internal class JwtParser {

        val jsonSerializer =
            Json {
                isLenient = true
                coerceInputValues = true
                // Claims other than external_id and exp are skipped instead of failing the parse.
                ignoreUnknownKeys = true
            }

        fun parseToken(tokenString: String): Result2<JwtToken> =
            try {
                val secondTokenPart = tokenString.split('.')[1]
                val decodedBytes = secondTokenPart.decodeBase64()
                val decodedString = if (decodedBytes != null) decodedBytes.string(Charsets.UTF_8) else null
                Result2.Success(
                    jsonSerializer.decodeFromString(
                        UnifiedJwt.serializer(),
                        decodedString ?: "",
                    )
                )
            } catch (e: Exception) {
                Result2.Failure(e)
            }
    }
}
