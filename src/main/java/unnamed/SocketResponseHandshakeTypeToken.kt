package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic type SocketResponse<SocketAckHandler.HandshakeData> for Gson.
 */
class SocketResponseHandshakeTypeToken : TypeToken<SocketResponse<SocketAckHandler.HandshakeData>>()
