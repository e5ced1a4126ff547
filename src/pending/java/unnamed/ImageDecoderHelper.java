/*
 * Two static helpers: a plain cast of an object to ImageDecoder, and appending a record field
 * label plus a value to a builder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.mapbox.bindgen.RecordUtils;

public final class ImageDecoderHelper {
    public static ImageDecoder toImageDecoder(Object obj) {
        return (ImageDecoder) obj;
    }

    public static String appendFieldToString(StringBuilder builder, String fieldName, String value) {
        builder.append(RecordUtils.fieldToString(fieldName));
        builder.append(value);
        // The whole builder text is returned, not only the part appended here.
        return builder.toString();
    }
}
