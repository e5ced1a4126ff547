/*
 * Json helpers. Two narrow a kotlinx Decoder or Encoder to JsonDecoding or JsonEncoding, one wraps
 * a long in JsonNumberValue, and one maps a zero-based ordinal to a one-based value.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonSerializers {
    public static final JsonDecoding asJsonDecoder(Decoder decoder) {
        // A null decoder throws NullPointerException. For any other decoder type, its class and a
        // message ending in "got " go to reportTypeMismatch, and null is returned if that call
        // comes back.
        decoder.getClass();
        JsonDecoding jsonDecoder = decoder instanceof JsonDecoding ? (JsonDecoding) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        TreadmillResumeCallback.reportTypeMismatch(Reflection.a(decoder.getClass()), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    public static final JsonEncoding asJsonEncoder(Encoder encoder) {
        // Applies the same null check, type test and mismatch report as asJsonDecoder, but to the
        // encoder.
        encoder.getClass();
        JsonEncoding jsonEncoder = encoder instanceof JsonEncoding ? (JsonEncoding) encoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        TreadmillResumeCallback.reportTypeMismatch(Reflection.a(encoder.getClass()), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        return null;
    }

    public static final JsonNumberValue fromLong(long value) {
        // The long goes through LongBoxing.wrap before JsonNumberValue receives it.
        return new JsonNumberValue(LongBoxing.wrap(value));
    }

    // Maps a zero-based ordinal to its one-based value, falling back to 1.
    public static int fromOrdinal(int ordinal) {
        // Scans 1 to 6 for value - 1 == ordinal, so ordinal 2 returns 3. Ordinals outside 0 to 5,
        // such as -1 or 6, fall through to 1, the same result as ordinal 0.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
