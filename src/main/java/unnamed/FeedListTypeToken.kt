/*
 * Gson type token capturing the generic type SocketResponse<Any> for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class FeedListTypeToken : TypeToken<SocketResponse<Any>>()
