/*
 * Helpers that copy optional integer values and codec-specific byte arrays into a MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtils {
    public static void setIntegerIfPresent(MediaFormat mediaFormat, String str, int i) {
        // -1 means the value is absent, so the key is left unset rather than stored as -1.
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        // Keys are formed from "csd-" and the list index, starting at 0. ByteBuffer.wrap shares
        // each array rather than copying it.
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(StringConcat.withInt(i, "csd-"), ByteBuffer.wrap(list.get(i)));
        }
    }
}
