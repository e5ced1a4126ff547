/*
 * Mutable holder pairing an int counter, starting at zero, with a StringBuilder.
 */
package unnamed;

public final class TextBuilder {
   public int count = 0;
   public final StringBuilder buffer = new StringBuilder();

}
