/*
 * Glide decoder that turns an InputStream into a bitmap resource through Downsampler. decode wraps
 * the input in a BufferedStream unless it already is one, and routes it through a pooled
 * PooledInputStream and a MarkEnforcingStream. It hands Downsampler a BitmapCallback tied to both
 * streams, and the finally block releases what this call set up.
 */
package unnamed;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements ResourceDecoder {
   public final ByteArrayPool byteArrayPool;
   public final Downsampler downsampler;

   public StreamBitmapDecoder(Downsampler downsampler, ByteArrayPool byteArrayPool) {
      this.downsampler = downsampler;
      this.byteArrayPool = byteArrayPool;
   }

   @Override
   public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
      // Accepts every source and options without reading the stream.
      return true;
   }

   @Override
   public final Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      InputStream input = (InputStream)source;
      boolean ownsBufferedStream;
      BufferedStream bufferedStream;
      if (input instanceof BufferedStream) {
         bufferedStream = (BufferedStream)input;
         // A BufferedStream passed in belongs to the caller, so ownsBufferedStream stays false and
         // the stream is not released here.
         ownsBufferedStream = false;
      } else {
         bufferedStream = new BufferedStream(input, this.byteArrayPool);
         ownsBufferedStream = true;
      }

      ArrayDeque queue = PooledInputStream.QUEUE;
      PooledInputStream pooled;
      // QUEUE is static and shared by every decoder, so polling it is synchronized on the queue.
      // An empty queue returns null, and a new PooledInputStream is made.
      synchronized(queue) {
         pooled = (PooledInputStream)queue.poll();
      }

      PooledInputStream exceptionStream = pooled == null ? new PooledInputStream() : pooled;
      exceptionStream.delegate = bufferedStream;
      MarkEnforcingStream markStream = new MarkEnforcingStream(exceptionStream);
      BitmapCallback callback = new BitmapCallback(bufferedStream, exceptionStream);
      BitmapResource resource;
      try {
         Downsampler decoder = this.downsampler;
         resource = decoder.decode(new ImageReader.StreamReader(markStream, decoder.parsers, decoder.pool), width, height, options, callback);
      } finally {
         // Runs whether decode returns or throws.
         exceptionStream.release();
         if (ownsBufferedStream) {
            bufferedStream.release();
         }
      }

      return resource;
   }

   public static final class BitmapCallback implements Downsampler.Callbacks {
      public final BufferedStream stream;
      public final PooledInputStream pool;

      public BitmapCallback(BufferedStream stream, PooledInputStream pool) {
         this.stream = stream;
         this.pool = pool;
      }

      @Override
      public final void onStreamRead() {
         BufferedStream bufferedStream = this.stream;
         synchronized(bufferedStream) {
            // Under the stream's own lock, widens the mark limit to the whole buffer length when
            // Downsampler signals a read.
            bufferedStream.markLimit = bufferedStream.buffer.length;
         }
      }

      @Override
      public final void onResourceReady(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {
         IOException exception = this.pool.exception;
         // If the pooled stream recorded an IOException, the decoded bitmap goes back to
         // bitmapPool and that exception is thrown, so the caller gets the read error instead of
         // the bitmap.
         if (exception != null) {
            if (bitmap != null) {
               bitmapPool.put(bitmap);
            }

            throw exception;
         }
      }
   }
}
