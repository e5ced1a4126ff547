/*
 * Captures the generic type SocketResponse<Any>? at runtime for Gson deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ThlTypeToken: TypeToken<SocketResponse<Any>?>() {

}
