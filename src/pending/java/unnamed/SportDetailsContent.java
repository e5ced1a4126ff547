/*
 * Composable callback that redraws the sport chart for a captured JalriliaSport, SettingsDataBlock
 * and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SportDetailsContent implements Function2 {
    public final JalriliaSport $sport;
    public final SettingsDataBlock state;
    public final Function1 $onClick;

    public SportDetailsContent(JalriliaSport jalriliaSport, SettingsDataBlock settingsDataBlock, Function1 function1, int i) {
        // The trailing int argument of the constructor is not stored.
        this.$sport = jalriliaSport;
        this.state = settingsDataBlock;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer $composer = (Composer) composer;
        // The flags are recomputed from fo5.b(1) on every call instead of coming from a captured
        // value. The force argument is not used.
        int changedFlags = fo5.b(1);
        SportSummaryScreenKt.showSportChart(this.$sport, this.state, this.$onClick, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
