/*
 * Parses a GIF stream's header, global color table and frame list from a ByteBuffer into a
 * ValueBuffer, without decoding pixel data. parseHeader2 drives the pass, while readByte,
 * readBlock, skipBlock and readColorTable consume the buffer. On an underflow these readers set
 * header.position to 1, which hasError treats as the error flag. Once the flag is set, the block
 * loop ends at its next check. Both buffer and header must be assigned before parsing.
 */
package unnamed;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
   /**
    * Holds one data sub-block; a sub-block size byte is at most 255, so 256 bytes always fit.
    */
   public final byte[] block = new byte[256];
   public ByteBuffer buffer;
   public int blockSize = 0;
   public ValueBuffer header;

   public final boolean hasError() {
      boolean hasError;
      if (this.header.position != 0) {
         hasError = true;
      } else {
         hasError = false;
      }

      return hasError;
   }

   /**
    * Returns the next byte as 0..255. At the end of the buffer it sets the error flag and returns
    * 0, which also ends the loop in skipBlock.
    */
   public final int readByte() {
      int value;
      try {
         value = this.buffer.get() & 255;
      } catch (Exception e) {
         this.header.position = 1;
         value = 0;
      }

      return value;
   }

   /**
    * Reads a size byte and then that many bytes into block, keeping the count in blockSize; a size
    * of 0 reads nothing.
    */
   public final void readBlock() {
      int size = this.readByte();
      this.blockSize = size;
      if (size > 0) {
         int offset = 0;

         while(true) {
            int remaining = this.blockSize;
            if (offset >= remaining) {
               return;
            }

            try {
               remaining -= offset;
               this.buffer.get(this.block, offset, remaining);
               offset += remaining;
            } catch (Exception e) {
               Log.isLoggable("GifHeaderParser", 3);
               this.header.position = 1;
               break;
            }
         }
      }

   }

   /**
    * Reads colorCount RGB triples and packs each one as opaque ARGB, so bytes 0x10, 0x20, 0x30
    * become 0xFF102030. The table always has 256 slots, so any index byte is in range. If the
    * buffer runs short, get throws before the table is allocated, so null is returned with the
    * error flag set.
    */
   public final int[] readColorTable(int colorCount) {
      byte[] raw = new byte[colorCount * 3];
      int[] table = null;

      try {
         this.buffer.get(raw);
         table = new int[256];
         int index = 0;

         for(int color = 0; color < colorCount; ++color) {
            int red = raw[index] & 255;
            int blueIndex = index + 2;
            int green = raw[index + 1] & 255;
            index += 3;
            table[color] = green << 8 | (red << 16 | 0xff000000) | raw[blueIndex] & 255;
         }

         return table;
      } catch (BufferUnderflowException e) {
         Log.isLoggable("GifHeaderParser", 3);
         this.header.position = 1;
         return table;
      }
   }

   /**
    * Skips sub-blocks until a zero size byte, clamping each jump to the buffer limit so that a
    * truncated stream stops at its end.
    */
   public final void skipBlock() {
      int size;
      do {
         size = this.readByte();
         int newPosition = Math.min(this.buffer.position() + size, this.buffer.limit());
         ((Buffer)this.buffer).position(newPosition);
      } while(size > 0);

   }

   public final ValueBuffer parseHeader2() {
      if (this.buffer != null) {
         if (this.hasError()) {
            return this.header;
         } else {
            StringBuilder id = new StringBuilder();

            // The first six bytes are the signature and version; only the GIF prefix is checked.
            for(int i = 0; i < 6; ++i) {
               id.append((char)this.readByte());
            }

            if (!id.toString().startsWith("GIF")) {
               this.header.position = 1;
            } else {
               // Screen width and height go into offset and length via getShort, which uses the
               // buffer's byte order; GIF stores these values little-endian.
               this.header.offset = this.buffer.getShort();
               this.header.length = this.buffer.getShort();
               int packed = this.readByte();
               ValueBuffer current = this.header;
               boolean hasTable;
               if ((packed & 128) != 0) {
                  hasTable = true;
               } else {
                  hasTable = false;
               }

               current.finished = hasTable;
               // The low three bits give the global table size as 2 << n, so n = 3 means 16
               // colors; the top bit says whether the table is present.
               this.header.depth = 2 << (packed & 7);
               // Background color index, used below to look up count in the table; the next byte,
               // the pixel aspect, is skipped.
               this.header.mark = this.readByte();
               this.readByte();
               if (this.header.finished && !this.hasError()) {
                  current = this.header;
                  current.values = this.readColorTable(current.depth);
                  current = this.header;
                  if (current.values != null) {
                     current.count = current.values[current.mark];
                  }
               }
            }

            boolean done = false;
            if (!this.hasError()) {
               do {
                  if (done || this.hasError() || this.header.size > Integer.MAX_VALUE) {
                     break;
                  }

                  // Block introducers: 0x21 (33) starts an extension, 0x2C (44) starts an image
                  // descriptor, and 0x3B (59) is the trailer that ends the loop. Any other byte
                  // sets the error flag.
                  int code = this.readByte();
                  if (code != 33) {
                     if (code != 44) {
                        if (code != 59) {
                           this.header.position = 1;
                        } else {
                           done = true;
                        }
                     } else {
                        // Reuses the owner created by a preceding graphic control extension, so
                        // its timing and transparency stay with this frame; a new owner is created
                        // only when none exists.
                        if (this.header.owner == null) {
                           this.header.owner = new BufferOwner();
                        }

                        this.header.owner.left = this.buffer.getShort();
                        this.header.owner.top = this.buffer.getShort();
                        this.header.owner.width = this.buffer.getShort();
                        this.header.owner.height = this.buffer.getShort();
                        int flags = this.readByte();
                        boolean hasLocalTable;
                        if ((flags & 128) != 0) {
                           hasLocalTable = true;
                        } else {
                           hasLocalTable = false;
                        }

                        // Local table size is 2^(n+1) from the low three bits, the same count as
                        // the global rule 2 << n.
                        int tableSize = (int)Math.pow(2.0D, (double)((flags & 7) + 1));
                        this.header.owner.interlace = (flags & 64) != 0;
                        if (hasLocalTable) {
                           this.header.owner.localColorTable = this.readColorTable(tableSize);
                        } else {
                           this.header.owner.localColorTable = null;
                        }

                        // Records where the image data starts, then reads past the LZW minimum
                        // code size byte and skips the data sub-blocks.
                        this.header.owner.dataPosition = this.buffer.position();
                        this.readByte();
                        this.skipBlock();
                        // A frame is counted and added to entries only when its data was skipped
                        // without an error.
                        if (this.hasError()) {
                           continue;
                        }

                        ValueBuffer parsed = this.header;
                        ++parsed.size;
                        parsed.entries.add(parsed.owner);
                        continue;
                     }
                  } else {
                     // Extension labels: 0x01 is plain text, 0xFE a comment, 0xFF an application
                     // extension and 0xF9 a graphic control extension; unknown labels are skipped.
                     switch(this.readByte()) {
                     case 1:
                        this.skipBlock();
                        continue;
                     case 254:
                        this.skipBlock();
                        break;
                     case 255:
                        this.readBlock();
                        StringBuilder appId = new StringBuilder();

                        // An application extension's first sub-block starts with an 11-byte
                        // identifier. NETSCAPE2.0 blocks are read through to their terminator;
                        // other blocks are skipped.
                        for(int i = 0; i < 11; ++i) {
                           appId.append((char)this.block[i]);
                        }

                        if (appId.toString().equals("NETSCAPE2.0")) {
                           do {
                              this.readBlock();
                              if (this.block[0] == 1) {
                                 byte lowByte = this.block[1];
                                 byte highByte = this.block[2];
                              }
                           } while(this.blockSize > 0 && !this.hasError());
                        } else {
                           this.skipBlock();
                        }
                        break;
                     case 249:
                        this.header.owner = new BufferOwner();
                        this.readByte();
                        int packedFields = this.readByte();
                        BufferOwner frame = this.header.owner;
                        // The disposal method sits in bits 2 to 4; 0 (unspecified) is treated as
                        // 1.
                        frame.disposalMethod = (packedFields & 28) >> 2;
                        if (frame.disposalMethod == 0) {
                           frame.disposalMethod = 1;
                        }

                        frame.transparencyFlag = (packedFields & 1) != 0;
                        short delay = this.buffer.getShort();
                        // The delay is in hundredths of a second. Values under 2 become 10, and
                        // multiplying by 10 gives milliseconds, so 0 becomes 100 ms.
                        if (delay < 2) {
                           delay = 10;
                        }

                        this.header.owner.delay = delay * 10;
                        this.header.owner.transparentColorIndex = this.readByte();
                        this.readByte();
                        break;
                     default:
                        this.skipBlock();
                     }
                  }
               } while(true);

               ValueBuffer result = this.header;
               if (result.size < 0) {
                  result.position = 1;
               }
            }

            return this.header;
         }
      } else {
         // parseHeader2 requires buffer to be set first; otherwise it fails with this message.
         StateErrors.fail("You must call setData() before parseHeader()");
         return null;
      }
   }
}
