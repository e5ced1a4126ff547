/*
 * A plain mutable holder for a byte array and an int array.
 */
package unnamed;

public final class SampleBuffer {
    public byte[] bytes;
    public int[] indices;
}
