/*
 * Always throws an IOException whose message is the given text with the code appended directly, so
 * "fail" and 7 give "fail7".
 */
package unnamed;

import java.io.IOException;

public final class ErrorThrower {
    public static void throwWithCode(int errorCode, String errorMessage) throws IOException {
        StringBuilder messageBuilder = new StringBuilder(errorMessage);
        messageBuilder.append(errorCode);
        throw new IOException(messageBuilder.toString());
    }
}
