/*
 * Implements three unrelated one-argument callbacks chosen by kind, each reading its captured
 * payload. Kind 0 upper-cases a string and forwards it to a wrapped function. Kind 1 updates a
 * counter on a MetricCalculator. Any other kind returns a TrainingSettingsStore copy whose screen
 * settings are rebuilt from a captured string.
 */
package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.ScreenSettings;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher8 implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionDispatcher8(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj2;
                String str = (String) obj;
                str.getClass();
                // Locale.ROOT keeps the result independent of the device language, so "abc"
                // becomes "ABC" everywhere.
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                function1.invoke(upperCase);
                return Unit.INSTANCE;
            case 1:
                MetricCalculator calculator = (MetricCalculator) obj2;
                // True extends the run and false restarts it, so inputs true, true, false leave 1,
                // then 2, then 0.
                calculator.streak = ((Boolean) obj).booleanValue() ? calculator.streak + 1 : 0;
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj2;
                TrainingSettingsStore store = (TrainingSettingsStore) obj;
                store.getClass();
                store.getScreenSettings().getClass();
                return store.copy(store.getVideoSettings(), store.getAudioSettings(), store.getMapSettings(), store.getSimulationSettings(), store.getRankingSettings(), new ScreenSettings(str2), store.getDashboardDataSettings());
        }
    }
}
