package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Holds RenderScript allocations for blur buffer management */
public final class BlurBufferHolder {
  public boolean needsUpdate;
  public final RenderScript renderScript;
  public final long bufferSize;
  public final Channel frameQueue;
  public final Allocation inputAllocation;
  public final Bitmap outputBitmap;
  public final Allocation outputAllocation;
  public final ScriptIntrinsicBlur blurScript;

  /**
   * @param renderScript RenderScript instance for blur operations
   * @param bufferSize Width is top 32 bits, height is bottom 32 bits
   */
  public BlurBufferHolder(RenderScript renderScript, long bufferSize) {
    // The null check runs before any field is set, so a failed construction leaves nothing
    // half-initialized.
    if (renderScript == null) {
      throw new NullPointerException();
    }
    this.renderScript = renderScript;
    this.bufferSize = bufferSize;

    this.frameQueue = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    // Round each dimension up to the next multiple of 4
    int width = (int) (bufferSize >> 32);
    // Width comes from the high 32 bits and height from the low 32. For example, (1080L << 32) |
    // 1920 gives width 1080 and height 1920. A width of 30 pads to 32.
    int alignedWidth = (width + 3) & ~3;

    int height = (int) (bufferSize & 0xFFFFFFFFL);
    int alignedHeight = (height + 3) & ~3;

    // Input allocation receives frames as IO input and is used by the script
    Type.Builder typeBuilder = new Type.Builder(renderScript, Element.U8_4(renderScript));
    typeBuilder.setX(alignedWidth);
    typeBuilder.setY(alignedHeight);

    inputAllocation =
        Allocation.createTyped(
            renderScript,
            typeBuilder.create(),
            Allocation.USAGE_IO_INPUT | Allocation.USAGE_SCRIPT);

    // The listener gets this holder so it can reach the allocations and flags.
    inputAllocation.setOnBufferAvailableListener(new BufferAvailableListener(this));

    // Create output bitmap and allocation
    outputBitmap = Bitmap.createBitmap(alignedWidth, alignedHeight, Bitmap.Config.ARGB_8888);
    // The output bitmap uses the same padded size as the input allocation, so both have matching
    // dimensions.
    outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);

    // Initialize blur script
    blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    // Only the input is bound here. This constructor sets no radius and runs no blur.
    blurScript.setInput(inputAllocation);
  }
}
