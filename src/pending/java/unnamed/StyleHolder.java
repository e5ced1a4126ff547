/*
 * Holds Style.DEFAULT in a final field, the same value for every instance.
 */
package unnamed;

public final class StyleHolder {
    public final Style style = Style.DEFAULT;
}
