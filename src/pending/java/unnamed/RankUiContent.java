/*
 * Draws a row of three equal-weight captions from a RankUIState: the activity count, the total
 * duration in whole hours, and the total distance in the unit system from AppSettings2. Labels
 * come from string resources, and the caption color comes from the colors composition local.
 */
package unnamed;

import com.jalrilia.metric.UnitType;
import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RankUiContent implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RankUIState rankUIState = (RankUIState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int flags = (Integer) obj3;
        rankUIState.getClass();
        float duration = rankUIState.totalDuration;
        // When bits 1 and 2 are clear, bit 3 chooses whether composer.M or composer.z checks the
        // state. A true result adds 4 and a false one adds 2.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.M(rankUIState) : composer.z(rankUIState)) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18, as with flags 18 or 22.
        // The first argument is bit 0. If composer.r returns false, composer.G() runs instead of
        // drawing.
        if (composer.r(flags & 1, (flags & 0x13) != 18)) {
            qjj rowScope = qjj.a;
            mae.a modifierCompanion = mae.a.b;
            mae activitiesModifier = rowScope.a(1.0F, modifierCompanion, true);
            String activitiesLabel = sd1.e(composer, 2132020469);
            String activitiesValue = String.valueOf(rankUIState.totalActivities);
            fql colorsLocal = yg3.a_4;
            CaptionComposableKt.caption(activitiesModifier, activitiesLabel, activitiesValue, ((ug3) composer.O(colorsLocal)).h, composer, 0, 0);
            // Duration is in milliseconds and shown in hours
            int hours = (int) (duration / 3.6E06F);
            // hours is passed both as the count and as the only format argument, and the same
            // value is shown as text.
            CaptionComposableKt.caption(rowScope.a(1.0F, modifierCompanion, true), sd1.b(2131886100, hours, new Object[]{hours}, composer), String.valueOf(hours), ((ug3) composer.O(colorsLocal)).h, composer, 0, 0);
            mae distanceModifier = rowScope.a(1.0F, modifierCompanion, true);
            AppSettings2.o().getClass();
            String distanceLabel = sd1.e(composer, AppSettings2.p());
            AppSettings2.o().getClass();
            UnitType unitType = AppSettings2.a_4;
            UnitType unitType2 = UnitType.METRIC;
            float distance = rankUIState.totalDistance;
            // Metric values are rounded to two decimals. Any other unit divides by 1609.344, the
            // number of meters in a mile, so 3218.688 becomes 2.0.
            if (unitType == unitType2) {
                distance = FloatRounding.roundToTwoDecimals(distance);
            } else {
                double miles = distance / 1609.344;
                distance = (float) miles;
            }
            // The (int) cast truncates toward zero, so 2.99 is shown as 2.
            CaptionComposableKt.caption(distanceModifier, distanceLabel, String.valueOf((int) distance), ((ug3) composer.O(colorsLocal)).h, composer, 0, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
