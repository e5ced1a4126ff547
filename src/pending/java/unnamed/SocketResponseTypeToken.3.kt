package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Subclassing captures the full generic type, so Gson can deserialize SocketResponse<Any> despite
 * type erasure.
 */
class SocketResponseTypeToken : TypeToken<SocketResponse<Any>>()
