/*
 * Supplies a pace string from a speed: 30 divided by the speed, split into a whole part and a
 * remainder in sixtieths, or an empty string when the speed is not positive.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PaceStringProvider implements Function0 {
    public final float speed;

    public PaceStringProvider(UnitFormatter unitFormatter, float speed) {
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        String str;
        float f = this.speed;
        // Zero or negative speeds skip the division, so no infinite or negative pace is formatted.
        if (f <= 0.0f) {
            str = null;
        } else {
            // Split the pace into its whole part and the remainder scaled by 60.
            float pace = 30.0f / f;
            int whole = (int) pace;
            str = UnitFormatter.formatMinutesSeconds(new Pair<>(whole, (int) ((pace - ((float) whole)) * 60.0f)));
        }
        if (str == null) {
            return "";
        }
        return str;
    }
}
