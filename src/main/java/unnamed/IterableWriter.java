/*
 * Writes an iterable by handing each element, in iteration order, to the delegate writer on the
 * same target; a null value writes nothing.
 */
package unnamed;

import java.io.IOException;

public final class IterableWriter extends ValueWriter {
   public final ValueWriter delegate;

   public IterableWriter(ValueWriter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void write(WriteTarget target, Object value) throws IOException {
      Iterable iterable = (Iterable) value;
      if (iterable != null) {
         for (Object item : iterable) {
            this.delegate.write(target, item);
         }
      }
   }
}
