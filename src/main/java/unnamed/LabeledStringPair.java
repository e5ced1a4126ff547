/*
 * StringPair subtype built from two strings, adding no behavior of its own.
 */
package unnamed;

public final class LabeledStringPair extends StringPair {
   public LabeledStringPair(String first, String second) {
      super(first, second);
   }
}
