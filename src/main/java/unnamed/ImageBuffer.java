/*
 * Abstract image data source that subclasses expose as byte arrays.
 */
package unnamed;

public abstract class ImageBuffer {
    public abstract byte[] readBytes();

    public abstract byte[] readRows();
}
