/*
 * Turns a TripRequestModel into bytes: JsonDecoders.INSTANCE encodes it to a string, and the
 * string's UTF-8 bytes are returned.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoBytesEncoder implements ValueTransformer {
    @Override
    public final Object apply(Object obj) {
        TripRequestModel payload = (TripRequestModel) obj;
        TripRequestCodec.Companion.getClass();
        return JsonDecoders.INSTANCE.encode(payload).getBytes(Charset.forName("UTF-8"));
    }
}
