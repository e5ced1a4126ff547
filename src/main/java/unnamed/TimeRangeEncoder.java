/*
 * Encodes a LongPair as a time range with two fields, startMs tagged 1 and endMs tagged 2, through
 * an EncoderContext; the single INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements StructEncoder {
   public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
   public static final FieldDescriptor2 START_MS;
   public static final FieldDescriptor2 END_MS;

   static {
      HashMap properties = PropertyMaps.of(FieldTag.class, new FieldTagValue(1));
      START_MS = new FieldDescriptor2("startMs", ImmutableMaps.unmodifiableCopy(properties));
      properties = PropertyMaps.of(FieldTag.class, new FieldTagValue(2));
      END_MS = new FieldDescriptor2("endMs", ImmutableMaps.unmodifiableCopy(properties));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The untyped entry point casts and delegates, so a value that is not a LongPair fails with
      // ClassCastException.
      this.encodeRange((LongPair)value, (EncoderContext)context);
   }

   public void encodeRange(LongPair range, EncoderContext context) throws IOException {
      context.add(START_MS, range.first);
      context.add(END_MS, range.second);
   }
}
