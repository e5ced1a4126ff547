/*
 * Logs the arguments of a socket error event as one error line: the text of Arrays.toString,
 * prefixed with "SOCKET ERROR: ".
 */
package unnamed;

import java.util.Arrays;

public final class SocketErrorLogger implements EventBus2.Listener {
    @Override
    public final void call(Object[] objArr) {
        AppLogger.Channel channel = AppLogger.DEFAULT;
        String text = Arrays.toString(objArr);
        text.getClass();
        channel.error("SOCKET ERROR: ".concat(text));
    }
}
