/*
 * Divides by 1000, then rounds half up to two decimals using the decimal string form rather than
 * the binary float. For example, 1235 becomes 1.235 and then 1.24.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FloatRounding {
    public static final float roundToTwoDecimals(float value) {
        return new BigDecimal(String.valueOf(value / 1000.0f)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
