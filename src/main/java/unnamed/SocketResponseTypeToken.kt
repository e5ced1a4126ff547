/*
 * Subclassing Gson's TypeToken keeps each SocketResponse type argument available at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class SocketResponseTypeToken : TypeToken<SocketResponse<SocketPayload>>()

class SocketResponseTypeToken2 : TypeToken<SocketResponse<Any>>()
