/*
 * Layout params that pass width and height to BaseLayoutParams and add the Resizable type.
 */
package unnamed;

public final class ResizableLayoutParams extends BaseLayoutParams implements Resizable {
    public ResizableLayoutParams(int width, int height) {
        super(width, height);
    }
}
