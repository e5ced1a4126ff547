/*
 * Function2 that takes a Composer and an Integer and calls showSportChart with the captured sport,
 * settings block and change callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SportContentLambda implements Function2 {
    public final JalriliaSport sport;
    public final SettingsDataBlock settings;
    public final Function1 onChange;

    public SportContentLambda(JalriliaSport jalriliaSport, SettingsDataBlock settingsDataBlock, Function1 function1, int i) {
        this.sport = jalriliaSport;
        this.settings = settingsDataBlock;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes updateChangedFlags(1); the Integer argument is only cast and checked for
        // null, so a null value throws before the chart is called.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SportSummaryScreenKt.showSportChart(this.sport, this.settings, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
