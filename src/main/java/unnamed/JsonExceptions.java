/*
 * Always throws a Gson JsonIOException whose message is the prefix followed by json.toString().
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonExceptions {
    public static void throwJsonIoException(Object json, String prefix) {
        throw new JsonIOException(new StringBuilder(prefix).append(json.toString()).toString());
    }
}
