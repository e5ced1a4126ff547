/*
 * Static helpers: appendPair writes two labelled ints, resetAndSetTimestamp restores the canvas
 * and then hands the long to DrawContexts.setSize, and throwIoExceptionWithMessage throws with str
 * followed by obj as the message.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import java.io.IOException;

public final class MessageUtil {

    /**
     * For example, appendPair(3, 4, "x=", ", y=", sb) appends x=3, y=4.
     */
    public static void appendPair(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
    }

    public static void resetAndSetTimestamp(DrawContext params, long timestamp) {
        params.getCanvas().restore();
        DrawContexts.setSize(params, timestamp);
    }

    public static void throwIoExceptionWithMessage(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }
}
