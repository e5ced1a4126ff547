/*
 * Decodes GIF frames into Android bitmaps, optionally downsampled by a power-of-two factor. The
 * constructor takes a parsed header (frame list, palettes, canvas size) and the raw bytes.
 * advance() moves frameIndex, and getNextFrame() picks the palette, applies transparency and calls
 * decodeFrame. decodeFrame applies the previous frame's disposal to the shared currentPixels
 * canvas, LZW-decodes the frame's indices, maps them through the palette onto the canvas and
 * copies the canvas into a provider bitmap. Buffers come from the provider's byte array pool when
 * one exists and are reused across frames.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class GifFrameDecoder implements BitmapDecoder {
    /**
     * Cast to DecoderContext wherever it is used, to reach its byteArrayPool and bitmap provider,
     * so the provider passed in must be a DecoderContext.
     */
    public final BitmapProvider bitmapProvider;
    /**
     * A read-only little-endian view of the GIF bytes. Its position is moved to each frame's
     * bufferOffset before that frame is decoded.
     */
    public ByteBuffer rawData;
    /**
     * The parsed header. entries is the frame list, size the frame count and values the global
     * palette. offset and length serve as the canvas width and height, count as the background
     * fill color, and mark is compared with a frame's transparent index.
     */
    public ValueBuffer header;
    /**
     * 0 while decoding can go on. 1 and 2 make getNextFrame return null. decodeFrame sets 3 when
     * the data ends early or the code size is too large.
     */
    public int status;
    /**
     * Starts at -1, so advance() must run before the first getNextFrame, which would otherwise set
     * status 1 and return null.
     */
    public int frameIndex;
    /**
     * The palette for the frame being decoded: the local table, the global table, or the
     * transparency copy of either.
     */
    public int[] activeColors;
    /**
     * Has 256 entries, the largest GIF palette, so the transparent entry can be zeroed in this
     * copy without changing the header's or frame's palette.
     */
    public final int[] transparentColors = new int[256];
    /**
     * Holds one data sub-block; 255 is the largest length a one-byte sub-block size can give.
     */
    public byte[] blockBuffer;
    /**
     * A saved canvas, filled only when some frame uses disposal 3 and read back when a disposal-3
     * frame is followed.
     */
    public Bitmap previousBitmap;
    /**
     * Null until known. Only a known false lets obtainBitmap use bitmapConfig; null or true gives
     * ARGB_8888.
     */
    public Boolean hasTransparency;
    /**
     * The canvas at downsampled size. It persists between frames, so pixels a frame leaves
     * untouched or transparent keep the earlier content.
     */
    public final int[] currentPixels;
    public final int sampleSize;
    public final int downsampledWidth;
    public final int downsampledHeight;
    /**
     * True when any frame uses disposal 3. It makes decodeFrame save the canvas after each
     * disposal 0 or 1 frame.
     */
    public final boolean hasDisposalPrevious;
    public Bitmap.Config bitmapConfig;
    /**
     * One palette index per source pixel, at full (undownsampled) resolution.
     */
    public byte[] pixelData;
    /**
     * LZW tables. prefix and suffix hold up to 4096 codes, the 12-bit GIF limit. pixelStack has
     * one more slot so a full chain plus the extra first byte fits.
     */
    public short[] prefixTable;
    public byte[] suffixTable;
    public byte[] pixelStack;

    /**
     * Binds the header and buffer, scans the frames for disposal 3, and sizes the index and canvas
     * buffers, all while holding the instance lock.
     */
    public GifFrameDecoder(BitmapProvider provider, ValueBuffer gifHeader, ByteBuffer buffer, int sampleSizeParam) {
        this.bitmapConfig = Bitmap.Config.ARGB_8888;
        this.bitmapProvider = provider;
        this.header = new ValueBuffer();
        synchronized (this) {
            if (sampleSizeParam <= 0) {
                throw new IllegalArgumentException("Sample size must be >=0, not: " + sampleSizeParam);
            } else {
                // Rounds down to a power of two, so 6 becomes 4. At sample 4, a 100 x 75 canvas
                // gives a 25 x 18 output by integer division.
                sampleSizeParam = Integer.highestOneBit(sampleSizeParam);
                this.status = 0;
                this.header = gifHeader;
                this.frameIndex = -1;
                // asReadOnlyBuffer gets its own position and byte order, so moving it leaves the
                // caller's buffer alone. Little-endian matches GIF's byte order for multi-byte
                // values.
                this.rawData = buffer.asReadOnlyBuffer();
                ((Buffer) this.rawData).position(0);
                this.rawData.order(ByteOrder.LITTLE_ENDIAN);
                boolean hasDisposal = false;

                // Stops at the first disposal-3 frame, since one is enough to require saved
                // canvases.
                for (BufferOwner frame : (ArrayList<BufferOwner>) gifHeader.entries) {
                    if (frame.disposal == 3) {
                        hasDisposal = true;
                        break;
                    }
                }

                this.hasDisposalPrevious = hasDisposal;
                this.sampleSize = sampleSizeParam;
                this.downsampledWidth = gifHeader.offset / sampleSizeParam;
                this.downsampledHeight = gifHeader.length / sampleSizeParam;
                // Sized to the full canvas, 7500 bytes for 100 x 75. decodeFrame grows it only if
                // a frame needs more.
                int pixelCount = gifHeader.offset * gifHeader.length;
                ArrayPool bufferPool = ((DecoderContext) this.bitmapProvider).byteArrayPool;
                this.pixelData = bufferPool == null ? new byte[pixelCount] : (byte[]) bufferPool.get(byte[].class, pixelCount);
                // Sized to the downsampled output, 25 x 18 = 450 ints in the example above.
                int colorCount = this.downsampledWidth * this.downsampledHeight;
                bufferPool = ((DecoderContext) this.bitmapProvider).byteArrayPool;
                this.currentPixels = bufferPool == null ? new int[colorCount] : (int[]) bufferPool.get(int[].class, colorCount);
            }
        }
    }

    @Override
    public final synchronized Bitmap getNextFrame() {
        Bitmap frameBitmap = null;
        if (this.header.size <= 0 || this.frameIndex < 0) {
            if (Log.isLoggable("inl", 3)) {
                int frameCount = this.header.size;
            }

            this.status = 1;
        }

        if (this.status != 1 && this.status != 2) {
            this.status = 0;
            // Allocated once and reused for every later frame.
            if (this.blockBuffer == null) {
                ArrayPool pool = ((DecoderContext) this.bitmapProvider).byteArrayPool;
                this.blockBuffer = pool == null ? new byte[255] : (byte[]) pool.get(byte[].class, 255);
            }

            BufferOwner currentFrame = (BufferOwner) this.header.entries.get(this.frameIndex);
            int previousFrameIndex = this.frameIndex - 1;
            // Frame 0 has no predecessor, which makes decodeFrame reset the canvas and drop the
            // saved bitmap.
            BufferOwner previousFrame = previousFrameIndex >= 0 ? (BufferOwner) this.header.entries.get(previousFrameIndex) : null;
            int[] localColors = currentFrame.localColors;
            // A local palette takes priority over the global one. With neither, status becomes 1
            // and no bitmap is produced.
            this.activeColors = localColors != null ? localColors : this.header.values;
            if (this.activeColors == null) {
                if (Log.isLoggable("inl", 3)) {
                }

                this.status = 1;
                return null;
            }

            if (currentFrame.hasTransparency) {
                // Working on the copy keeps the source palette intact while the transparent entry
                // is set to 0. Color 0 is later treated as "leave the canvas pixel as it is".
                System.arraycopy(this.activeColors, 0, this.transparentColors, 0, this.activeColors.length);
                this.activeColors = this.transparentColors;
                this.activeColors[currentFrame.transparentIndex] = 0;
                // A transparent first frame that restores to background marks the animation
                // transparent before any pixel is decoded.
                if (currentFrame.disposal == 2 && this.frameIndex == 0) {
                    this.hasTransparency = true;
                }
            }

            frameBitmap = this.decodeFrame(currentFrame, previousFrame);
            return frameBitmap;
        } else {
            if (Log.isLoggable("inl", 3)) {
            }

            return null;
        }
    }

    public final void advance() {
        // With 3 frames, index 2 wraps to 0; from the initial -1 the first call gives 0.
        this.frameIndex = (this.frameIndex + 1) % this.header.size;
    }

    public final Bitmap obtainBitmap() {
        // Only a known false for hasTransparency lets the configurable bitmapConfig be used.
        Bitmap.Config config = this.hasTransparency != null && !this.hasTransparency ? this.bitmapConfig : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = ((DecoderContext) this.bitmapProvider).bitmapProvider.obtain(this.downsampledWidth, this.downsampledHeight, config);
        // Alpha is enabled whatever config was chosen.
        bitmap.setHasAlpha(true);
        return bitmap;
    }

    /**
     * The steps run in this order: the previous frame's disposal is applied to the canvas, this
     * frame's pixels are drawn over it, the canvas is saved if needed, and it is copied into a
     * bitmap.
     */
    public final Bitmap decodeFrame(BufferOwner frame, BufferOwner previousFrame) {
        BitmapProvider provider = this.bitmapProvider;
        int[] pixels = this.currentPixels;
        // With no previous frame, the saved canvas goes back to the provider and the canvas is
        // cleared, so a looping animation restarts from an empty canvas.
        if (previousFrame == null) {
            Bitmap previous = this.previousBitmap;
            if (previous != null) {
                ((DecoderContext) provider).bitmapProvider.release(previous);
            }

            this.previousBitmap = null;
            Arrays.fill(pixels, 0);
        }

        // A disposal-3 predecessor with nothing saved to restore leaves an empty canvas instead.
        if (previousFrame != null && previousFrame.disposal == 3 && this.previousBitmap == null) {
            Arrays.fill(pixels, 0);
        }

        int width = this.downsampledWidth;
        int sample = this.sampleSize;
        if (previousFrame != null) {
            int disposal = previousFrame.disposal;
            // Disposal 0 and 1 leave the canvas as the previous frame left it.
            if (disposal > 0) {
                if (disposal == 2) {
                    // Clear the area of the previous frame to the background color
                    int fillColor;
                    // The fill is 0 when this frame has transparency, or when it has a local
                    // palette and header.mark equals its transparent index. Otherwise the fill is
                    // header.count.
                    if (!frame.hasTransparency) {
                        ValueBuffer header = this.header;
                        fillColor = header.count;
                        if (frame.localColors != null && header.mark == frame.transparentIndex) {
                            fillColor = 0;
                        }
                    } else {
                        fillColor = 0;
                    }

                    // Example: canvas width 100 at sample 2 gives width 50. A previous frame at x
                    // 10, y 20, size 40 x 30 gives rowStart 10*50+5 = 505, areaWidth 20 and
                    // areaEnd 15*50+505 = 1255.
                    int areaHeight = previousFrame.height / sample;
                    int areaTop = previousFrame.y / sample;
                    int areaWidth = previousFrame.width / sample;
                    int rowStart = areaTop * width + previousFrame.x / sample;
                    int areaEnd = Math.min(areaHeight * width + rowStart, pixels.length);
                    // Each pass steps one canvas row. areaEnd and rowEnd are clamped to
                    // pixels.length, so an area reaching past the canvas cannot index outside it.
                    for (; rowStart < areaEnd; rowStart += width) {
                        int rowEnd = Math.min(rowStart + areaWidth, pixels.length);
                        for (int index = rowStart; index < rowEnd; index++) {
                            pixels[index] = fillColor;
                        }
                    }
                } else if (disposal == 3) {
                    Bitmap previous = this.previousBitmap;
                    if (previous != null) {
                        int height = this.downsampledHeight;
                        int stride = this.downsampledWidth;
                        // The whole saved canvas is copied back, undoing everything the previous
                        // frame drew.
                        previous.getPixels(pixels, 0, stride, 0, 0, stride, height);
                    }
                }
            }
        }

        ((Buffer) this.rawData).position(frame.bufferOffset);
        // The index buffer only has to cover this frame's own area. It is replaced, from the pool
        // if there is one, when it is too small.
        int pixelTotal = frame.width * frame.height;
        byte[] existingData = this.pixelData;
        if (existingData == null || existingData.length < pixelTotal) {
            ArrayPool pool = ((DecoderContext) provider).byteArrayPool;
            this.pixelData = pool == null ? new byte[pixelTotal] : (byte[]) pool.get(byte[].class, pixelTotal);
        }

        byte[] indices = this.pixelData;
        // Allocated on first use and reused. Entries below clearCode are reset for each frame, and
        // higher ones are written as codes are added.
        if (this.prefixTable == null) {
            this.prefixTable = new short[4096];
        }

        short[] prefix = this.prefixTable;
        if (this.suffixTable == null) {
            this.suffixTable = new byte[4096];
        }

        byte[] suffix = this.suffixTable;
        if (this.pixelStack == null) {
            this.pixelStack = new byte[4097];
        }

        byte[] stack = this.pixelStack;

        // LZW-decode the image data into color indices
        int dataSize = this.rawData.get() & 0xff;
        int pixelLimit = pixelTotal;
        if (dataSize > 11) {
            // Codes are limited to 12 bits, so larger initial sizes cannot be decoded
            this.status = 3;
            dataSize = 11;
            // pixelLimit 0 skips the decode loop, so the whole frame comes out as index 0.
            pixelLimit = 0;
        }
        // With dataSize 8: clearCode 256, endCode 257, first free code 258, and codes start 9 bits
        // wide with mask 511.
        int clearCode = 1 << dataSize;
        int endCode = clearCode + 1;
        int initialAvailable = clearCode + 2;
        int initialCodeSize = dataSize + 1;
        int initialCodeMask = (1 << initialCodeSize) - 1;

        // Root codes map to themselves with prefix 0.
        for (int code = 0; code < clearCode; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }

        byte[] block = this.blockBuffer;
        int decodedCount = 0;
        int blockSize = 0;
        int blockIndex = 0;
        int bits = 0;
        int datum = 0;
        int pixelIndex = 0;
        int first = 0;
        int top = 0;
        int codeSize = initialCodeSize;
        int available = initialAvailable;
        int codeMask = initialCodeMask;
        // -1 means no code has been read since the start or the last clear code.
        int oldCode = -1;

        while (decodedCount < pixelLimit) {
            // Data arrives in sub-blocks, each led by a length byte. A zero length, or running out
            // of bytes, ends the data.
            if (blockSize == 0) {
                blockSize = this.rawData.hasRemaining() ? this.rawData.get() & 0xff : 0;
                if (blockSize > 0) {
                    ByteBuffer data = this.rawData;
                    data.get(this.blockBuffer, 0, Math.min(blockSize, data.remaining()));
                }

                // Data ending before pixelLimit pixels marks a partial decode (status 3). The rest
                // of the frame is filled with index 0 below.
                if (blockSize <= 0) {
                    this.status = 3;
                    break;
                }

                blockIndex = 0;
            }

            // Each byte is added above the bits already held, so codes are read least significant
            // bit first.
            datum += (block[blockIndex] & 0xff) << bits;
            bits += 8;
            blockIndex++;
            blockSize--;

            // Takes as many whole codes as the held bits allow. For example, 16 bits at codeSize 9
            // give one code and leave 7 bits.
            while (bits >= codeSize && pixelIndex < pixelLimit) {
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                // A clear code restores the initial code width and table size and forgets oldCode.
                if (code == clearCode) {
                    codeSize = initialCodeSize;
                    available = initialAvailable;
                    codeMask = initialCodeMask;
                    oldCode = -1;
                    continue;
                }

                // This leaves only the inner loop. The outer loop still reads bytes until
                // pixelLimit or the end of the data.
                if (code == endCode) {
                    break;
                }

                // The first code after a start or clear is written as its suffix byte and becomes
                // both oldCode and first.
                if (oldCode == -1) {
                    indices[pixelIndex] = suffix[code];
                    pixelIndex++;
                    decodedCount++;
                    oldCode = code;
                    first = oldCode;
                    continue;
                }

                int inCode;
                // A code not yet in the table decodes as oldCode's string followed by that
                // string's first byte. That byte is pushed first so it comes out last.
                if (code >= available) {
                    stack[top] = (byte) first;
                    top++;
                    inCode = oldCode;
                } else {
                    inCode = code;
                }

                // Walks the prefix chain down to a root and pushes suffixes, which pop off in
                // string order. top < stack.length bounds the walk.
                for (; inCode >= clearCode && top < stack.length; inCode = prefix[inCode]) {
                    stack[top] = suffix[inCode];
                    top++;
                }

                // first is the root byte of the string. It is written out first and is also the
                // suffix of the new table entry.
                first = suffix[inCode] & 0xff;
                byte firstByte = indices[pixelIndex] = (byte) first;
                // Pops the rest of the string into the output, stopping early at pixelLimit.
                while (true) {
                    pixelIndex++;
                    decodedCount++;
                    if (top <= 0 || pixelIndex >= pixelLimit) {
                        break;
                    }

                    top--;
                    indices[pixelIndex] = stack[top];
                }

                // The new entry is oldCode's string plus first. At codeSize 9 (mask 511),
                // available 512 gives 512 & 511 == 0, so codeSize becomes 10 and the mask 511 +
                // 512 = 1023. At 4096 the table stops growing.
                if (available < 4096) {
                    prefix[available] = (short) oldCode;
                    suffix[available] = firstByte;
                    available++;
                    if ((available & codeMask) == 0 && available < 4096) {
                        codeSize++;
                        codeMask += available;
                    }
                }

                oldCode = code;
            }
        }

        // Pixels the data did not reach default to index 0.
        Arrays.fill(indices, pixelIndex, pixelTotal, (byte) 0);
        boolean interlaced = frame.interlaced;
        int[] dest = this.currentPixels;
        // The fast path has no interlacing and no downsampling, so source rows map one to one onto
        // canvas rows starting at (frame.x, frame.y).
        if (!interlaced && sample == 1) {
            int frameHeight = frame.height;
            int frameTop = frame.y;
            int frameWidth = frame.width;
            int frameLeft = frame.x;
            boolean isFirstFrame = this.frameIndex == 0;
            byte[] source = this.pixelData;
            int[] colors = this.activeColors;
            // Remembers the first index found to have color 0, so later pixels with that index
            // skip the palette lookup.
            byte transparentIndex = -1;

            for (int row = 0; row < frameHeight; row++) {
                // Rows below the canvas are dropped, and columns are clipped to the canvas width
                // just below.
                if (row + frameTop >= this.downsampledHeight) {
                    break;
                }

                int lineStart = (row + frameTop) * width;
                int destIndex = lineStart + frameLeft;
                int destLimit = destIndex + frameWidth;
                int lineEnd = lineStart + width;
                if (lineEnd < destLimit) {
                    destLimit = lineEnd;
                }

                int sourceIndex = frame.width * row;
                for (; destIndex < destLimit; destIndex++) {
                    byte index = source[sourceIndex];
                    int colorIndex = index & 0xff;
                    // A zero color leaves the canvas pixel unchanged, so earlier content shows
                    // through.
                    if (colorIndex != transparentIndex) {
                        int color = colors[colorIndex];
                        if (color != 0) {
                            dest[destIndex] = color;
                        } else {
                            transparentIndex = index;
                        }
                    }

                    sourceIndex++;
                }
            }

            Boolean transparency = this.hasTransparency;
            // A known true stays true. Otherwise the result is true only when the value is still
            // unknown, this is frame 0 and a zero color was seen; every other case gives false.
            this.hasTransparency = transparency != null && transparency || this.hasTransparency == null && isFirstFrame && transparentIndex != -1;
        } else {
            // Frame geometry is scaled down by the sample factor, and only every sample-th source
            // row is read.
            int scaledHeight = frame.height / sample;
            int scaledTop = frame.y / sample;
            int scaledWidth = frame.width / sample;
            int scaledLeft = frame.x / sample;
            boolean isFirstFrame = this.frameIndex == 0;
            byte[] source = this.pixelData;
            int[] colors = this.activeColors;
            Boolean transparency = this.hasTransparency;
            int increment = 8;
            int line = 0;
            int interlacedLine = 0;
            int pass = 1;

            while (line < scaledHeight) {
                int nextInterlacedLine;
                if (frame.interlaced) {
                    // Interlaced rows are stored in four passes
                    if (interlacedLine >= scaledHeight) {
                        // Pass 1 fills rows 0, 8, 16 and so on, pass 2 rows 4, 12 and so on, pass
                        // 3 rows 2, 6 and so on, and pass 4 the odd rows. For height 10 the
                        // destination order is 0, 8, 4, 2, 6, 1, 3, 5, 7, 9.
                        if (++pass != 2) {
                            if (pass != 3) {
                                if (pass == 4) {
                                    interlacedLine = 1;
                                    increment = 2;
                                }
                            } else {
                                increment = 4;
                                interlacedLine = 2;
                            }
                        } else {
                            interlacedLine = 4;
                        }
                    }

                    nextInterlacedLine = interlacedLine + increment;
                } else {
                    nextInterlacedLine = interlacedLine;
                    // Without interlacing, line itself is the destination row.
                    interlacedLine = line;
                }

                int row = interlacedLine + scaledTop;
                boolean isUnsampled = sample == 1;
                // Rows past the canvas bottom are skipped, but line still advances so the source
                // stays in step.
                if (row < this.downsampledHeight) {
                    int lineStart = row * width;
                    int destIndex = lineStart + scaledLeft;
                    int destLimit = destIndex + scaledWidth;
                    int lineEnd = lineStart + width;
                    if (lineEnd < destLimit) {
                        destLimit = lineEnd;
                    }

                    int sourceIndex = line * sample * frame.width;
                    // sample is 1 here only for interlaced frames. Each source pixel is copied and
                    // a zero color is skipped.
                    if (isUnsampled) {
                        for (; destIndex < destLimit; destIndex++) {
                            int color = colors[source[sourceIndex] & 0xff];
                            if (color != 0) {
                                dest[destIndex] = color;
                            } else if (isFirstFrame && transparency == null) {
                                transparency = Boolean.TRUE;
                            }

                            sourceIndex += sample;
                        }
                    } else {
                        // maxSourceIndex is the end of this output row's span in the source,
                        // sample pixels per output pixel. Both summing loops stop there or at the
                        // end of pixelData.
                        int maxSourceIndex = (destLimit - destIndex) * sample + sourceIndex;
                        for (; destIndex < destLimit; destIndex++) {
                            int frameWidth = frame.width;
                            int alphaSum = 0;
                            int redSum = 0;
                            int greenSum = 0;
                            int blueSum = 0;
                            int added = 0;

                            // Average the sampled pixels of this row and the next one
                            for (int index = sourceIndex; index < sourceIndex + sample; index++) {
                                byte[] data = this.pixelData;
                                if (index >= data.length || index >= maxSourceIndex) {
                                    break;
                                }

                                int colorIndex = data[index] & 0xff;
                                int color = this.activeColors[colorIndex];
                                // Zero colors are skipped, so transparent pixels do not pull the
                                // average toward black.
                                if (color != 0) {
                                    alphaSum += color >> 24 & 0xff;
                                    redSum += color >> 16 & 0xff;
                                    greenSum += color >> 8 & 0xff;
                                    blueSum += color & 0xff;
                                    added++;
                                }
                            }

                            int nextRowStart = sourceIndex + frameWidth;
                            for (int index = nextRowStart; index < nextRowStart + sample; index++) {
                                byte[] data = this.pixelData;
                                if (index >= data.length || index >= maxSourceIndex) {
                                    break;
                                }

                                int colorIndex = data[index] & 0xff;
                                int color = this.activeColors[colorIndex];
                                if (color != 0) {
                                    alphaSum += color >> 24 & 0xff;
                                    redSum += color >> 16 & 0xff;
                                    greenSum += color >> 8 & 0xff;
                                    blueSum += color & 0xff;
                                    added++;
                                }
                            }

                            int averaged;
                            if (added == 0) {
                                averaged = 0;
                            } else {
                                // Each channel is averaged over the non-zero colors: 0xFF102030
                                // and 0xFF305070 give 0xFF203850. With none the result is 0 and
                                // the canvas keeps its pixel.
                                averaged = alphaSum / added << 24 | redSum / added << 16 | greenSum / added << 8 | blueSum / added;
                            }

                            if (averaged != 0) {
                                dest[destIndex] = averaged;
                            } else if (isFirstFrame && transparency == null) {
                                transparency = Boolean.TRUE;
                            }

                            sourceIndex += sample;
                        }
                    }
                }

                line++;
                interlacedLine = nextInterlacedLine;
            }

            // Set once. It becomes true only if frame 0 produced a zero color; otherwise it
            // becomes false.
            if (this.hasTransparency == null) {
                this.hasTransparency = transparency == null ? false : transparency.booleanValue();
            }
        }

        if (this.hasDisposalPrevious) {
            int disposal = frame.disposal;
            // Only frames with disposal 0 or 1 are saved, so a later disposal-3 frame restores the
            // last canvas that was meant to stay.
            if (disposal == 0 || disposal == 1) {
                if (this.previousBitmap == null) {
                    this.previousBitmap = this.obtainBitmap();
                }

                Bitmap previous = this.previousBitmap;
                int stride = this.downsampledWidth;
                previous.setPixels(pixels, 0, stride, 0, 0, stride, this.downsampledHeight);
            }
        }

        // A bitmap is obtained from the provider on each call and filled from the canvas. The
        // canvas stays with the decoder for the next frame.
        Bitmap result = this.obtainBitmap();
        int stride = this.downsampledWidth;
        result.setPixels(pixels, 0, stride, 0, 0, stride, this.downsampledHeight);
        return result;
    }
}
