/*
 * Contract that checks a data value against a target File with Glide options and returns a
 * boolean.
 */
package unnamed;

import java.io.File;

public interface FileAcceptor<T> {
    boolean accept(T data, File file, com.bumptech.glide.load.Options options);
}
