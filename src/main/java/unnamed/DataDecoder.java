/*
 * Decoder contract: canDecode reports whether a T source with the given options can be handled,
 * and decode builds a Glide Resource of Z at the requested size.
 */
package unnamed;

import java.io.IOException;

public interface DataDecoder<T, Z> {
    boolean canDecode(T source, com.bumptech.glide.load.Options options) throws IOException;

    com.bumptech.glide.load.engine.Resource<Z> decode(T source, int width, int height, com.bumptech.glide.load.Options options) throws IOException;
}
