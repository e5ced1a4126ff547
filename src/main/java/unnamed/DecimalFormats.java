/*
 * Builds two shared number formats that use the root locale's symbols, so the decimal separator is
 * always '.' whatever the device locale is.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DecimalFormats {
    public static final DecimalFormat shortFormat;
    public static final DecimalFormat fullFormat;

    static {
        Locale locale;
        fullFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(locale = Locale.ROOT));
        DecimalFormat format = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(locale));
        // Rounding DOWN truncates toward zero, so 1.239 prints as "1.23". Neither pattern asks for
        // an integer digit, so 0.5 prints as ".5" here and as ".500000" in fullFormat.
        format.setRoundingMode(RoundingMode.DOWN);
        shortFormat = format;
    }
}
