package unnamed;

import java.io.IOException;

/**
 * Both methods may throw IOException while reading the source.
 */
public interface DataDecoder<T, Z> {
    boolean canDecode(T source, DecodeOptions options) throws IOException;

    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
