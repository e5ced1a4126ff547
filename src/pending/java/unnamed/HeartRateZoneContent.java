/*
 * Adapts HeartRateZoneViews.drawHeartRateZone to a composable Function2: invoke takes the Composer
 * from the first argument and redraws the heart rate zone from the four captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.api.helper.model.me.HeartRateZoneModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeartRateZoneContent implements Function2 {
    public final HeartRateZoneModel title;
    public final String pace;
    public final String request;
    public final HeartRateZoneActions height;

    /**
     * The trailing int argument is ignored.
     */
    public HeartRateZoneContent(HeartRateZoneModel heartRateZoneModel, String str, String str2, HeartRateZoneActions heartRateZoneActions, int i) {
        this.title = heartRateZoneModel;
        this.pace = str;
        this.request = str2;
        this.height = heartRateZoneActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked above, and the flags passed on are always
        // computed from the constant 1, so each call sends the same flags.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        HeartRateZoneViews.drawHeartRateZone(this.title, this.pace, this.request, this.height, composer, b);
        return Unit.INSTANCE;
    }
}
