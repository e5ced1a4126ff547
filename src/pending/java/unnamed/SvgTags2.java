/*
 * Holds ByteSequence constants for the "<svg" prefix and a single "<" tag start.
 */
package unnamed;

public final class SvgTags2 {
   public static final ByteSequence svgPrefix;
   public static final ByteSequence tagStart;

   static {
      ByteSequence empty = ByteSequence.EMPTY;
      svgPrefix = ByteSequence.Factory.of("<svg");
      tagStart = ByteSequence.Factory.of("<");
   }
}
