/*
 * Wraps an okio Sink so that IOExceptions from close, flush and write go to onException instead of
 * being thrown, and hasErrors is set. Once hasErrors is set, write discards the bytes it is given,
 * while close and flush still reach the delegate.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class ErrorSwallowingSink implements Sink {
   public final Sink delegate;
   public final Function1<IOException, Unit> onException;
   public boolean hasErrors;

   public ErrorSwallowingSink(Sink delegate, Function1<IOException, Unit> onException) {
      this.delegate = delegate;
      this.onException = onException;
   }

   @Override
   public final void close() {
      try {
         this.delegate.close();
      } catch (IOException e) {
         this.hasErrors = true;
         this.onException.invoke(e);
      }

   }

   @Override
   public final void flush() {
      try {
         this.delegate.flush();
      } catch (IOException e) {
         this.hasErrors = true;
         this.onException.invoke(e);
      }

   }

   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final void write(Buffer source, long byteCount) throws EOFException {
      if (this.hasErrors) {
         // Skipping consumes byteCount bytes from source, so the caller sees its buffer drained
         // just as after a real write.
         source.skip(byteCount);
      } else {
         try {
            this.delegate.write(source, byteCount);
            return;
         } catch (IOException e) {
            this.hasErrors = true;
            // Each failure is reported separately, so a failed write followed by a failed close
            // calls onException twice.
            this.onException.invoke(e);
         }
      }

   }
}
