/*
 * Merges several decoder input buffers into this one by copying their remaining bytes into its own
 * data buffer. The first appended buffer sets the time field g and, when it has flag 1, sets b to
 * 1. timeUs follows the last appended buffer. Overriding i() resets the count, so the next append
 * counts as the first again.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AppendableInputBuffer
  extends DecoderInputBuffer
{
  public int bufferCount;
  public int maxBufferCount;
  public long timeUs;
  
  public AppendableInputBuffer(int mode)
  {
    super(mode);
  }
  
  public final boolean append(DecoderInputBuffer otherBuffer)
  {
    vm0.b(!otherBuffer.h(1073741824));
    vm0.b(!otherBuffer.h(268435456));
    vm0.b(!otherBuffer.h(4));
    // The count and size limits apply only once data is held, so the first append after a reset is
    // always accepted.
    if (hasSamples()) {
      if (bufferCount >= maxBufferCount) {
        return false;
      }
      Buffer otherData = otherBuffer.e;
      if (otherData != null)
      {
        Buffer ownData = this.e;
        if (ownData != null)
        {
          int position = ownData.position();
          // appended data is capped at 3072000 bytes
          if (otherData.remaining() + position > 3072000) {
            return false;
          }
        }
      }
    }
    // The post-increment compares the count before it is raised, so only the first append takes
    // this path.
    if (bufferCount++ == 0)
    {
      g = otherBuffer.g;
      if (otherBuffer.h(1)) {
        b = 1;
      }
    }
    ByteBuffer byteBuffer1 = otherBuffer.e;
    if (byteBuffer1 != null)
    {
      k(byteBuffer1.remaining());
      e.put(byteBuffer1);
    }
    timeUs = otherBuffer.g;
    return true;
  }
  
  public final boolean hasSamples()
  {
    return bufferCount > 0;
  }
  
  @Override
  public final void i()
  {
    super.i();
    bufferCount = 0;
  }
}
