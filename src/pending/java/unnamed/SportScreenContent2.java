/*
 * Holds every argument of one SportScreen call plus its change flags, fixed at construction, and
 * replays that call each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaSport;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SportScreenContent2 implements Function2 {
    public final Modifier modifier;
    public final TrainingViewModel viewModel;
    public final SettingsType settingsType;
    public final JalriliaSport sport;
    public final DeviceInfo3 deviceInfo;
    public final Map values;
    public final Function0 callback;
    /**
     * The caller's change-flag int, kept as given; bit 1 is added only when invoked.
     */
    private final int changedFlags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer, or the cast throws; p1 must be a non-null Integer, or getClass()
        // throws.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The caller's Integer is only unboxed. The flags passed on are derived from those given at construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Runs SportScreen with exactly the values captured at construction.
        SportScreenKt.SportScreen(this.modifier, this.viewModel, settingsType, sport, deviceInfo, values, callback, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * The int is stored unchanged; the Map and callback are kept as given.
     */
    public SportScreenContent2(Modifier modifier, TrainingViewModel trainingViewModel, SettingsType settingsType, JalriliaSport jalriliaSport, DeviceInfo3 deviceInfo3, Map map, Function0 function0, int i) {
        this.modifier = modifier;
        this.viewModel = trainingViewModel;
        this.settingsType = settingsType;
        this.sport = jalriliaSport;
        this.deviceInfo = deviceInfo3;
        this.values = map;
        this.callback = function0;
        this.changedFlags = i;
    }
}
