/*
 * Shared font-family constants: one DefaultFontFamily plus four NamedValue3 entries, each pairing
 * a generic family name with a FontFamily label. The nested Resolver turns a family, weight, style
 * and synthesis setting into a TypefaceResult.
 */
package unnamed;
import androidx.compose.ui.text.font.DefaultFontFamily;

public abstract class FontFamilies {
    public static final DefaultFontFamily fontResolver = new DefaultFontFamily();
    public static final NamedValue3 sansSerif = new NamedValue3("sans-serif", "FontFamily.SansSerif");
    public static final NamedValue3 serif = new NamedValue3("serif", "FontFamily.Serif");
    public static final NamedValue3 monospace = new NamedValue3("monospace", "FontFamily.Monospace");
    public static final NamedValue3 cursive = new NamedValue3("cursive", "FontFamily.Cursive");

    public interface Resolver {
        TypefaceResult resolve(FontFamilies fontFamily, IntWrapper fontWeight, int fontStyle, int fontSynthesis);
    }
}
