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
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                function1.invoke(upperCase);
                return Unit.INSTANCE;
            case 1:
                MetricCalculator calculator = (MetricCalculator) obj2;
                calculator.count = ((Boolean) obj).booleanValue() ? calculator.count + 1 : 0;
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj2;
                TrainingSettingsStore store = (TrainingSettingsStore) obj;
                store.getClass();
                store.screenSettings.getClass();
                return TrainingSettingsStore.copy(store, null, null, null, null, new ScreenSettings(str2), null, null, 111);
        }
    }
}
