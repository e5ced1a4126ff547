/*
 * Gives each instance its own ScratchBuffer, built with argument 10 when the holder is created.
 */
package unnamed;

public final class BufferHolder {
   public final ScratchBuffer buffer = new ScratchBuffer(10);
}
