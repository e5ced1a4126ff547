package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic type SocketResponse<Any> available at runtime for Gson.
 */
public class SocketResponseTypeToken : TypeToken<SocketResponse<Any>>()
