/*
 * Holds one ColorValue created from a fixed hex string when the class initialises.
 */
package unnamed;

public final class ColorDefaults
{
    public static final ColorValue defaultColor;
    
    static {
        final ColorValue defaultValue = ColorValue.Default;
        // The colour is computed once and shared by all readers of defaultColor.
        defaultColor = ColorValue.Companion.fromHex("000000ffff");
    }
}
