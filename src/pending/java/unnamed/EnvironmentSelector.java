/*
 * Handles a picked list index by storing the matching ButtonStyle in selectedEnv, saving its key
 * in the view model's SharedPreferences and passing a new ShowActivityAfterDelay for the view
 * model's vio.a value to pb2.d. The style is found by id, so the first entry in ButtonStyle.ALL
 * whose id equals that of the entry at the index wins. If nothing matches, throwNoSuchElement is
 * called with the predicate message.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnvironmentSelector implements Function1 {

    public final SettingsViewModel2 app;
    public final Context context;
    public final upe selectedEnv;

    public EnvironmentSelector(SettingsViewModel2 app, upe selectedEnv, Context context) {
        this.app = app;
        this.context = context;
        this.selectedEnv = selectedEnv;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Integer) obj).intValue();
        for (ButtonStyle style : (Iterable<ButtonStyle>) ButtonStyle.ALL) {
            if (style.id == ((ButtonStyle) ButtonStyle.ALL.get(index)).id) {
                upe d = this.selectedEnv;
                d.setValue(style);

                // The value is read back from selectedEnv. The getClass calls throw
                // NullPointerException if the context or that value is null.
                ButtonStyle value = (ButtonStyle) d.getValue();
                Context context = this.context;
                context.getClass();
                value.getClass();
                SettingsViewModel2 settingsViewModel2 = this.app;
                SharedPreferences prefs = settingsViewModel2.prefs;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("com.jalrilia.CURRENT_ENVIRONMENT_KEY", value.key);
                // apply queues the write asynchronously instead of blocking before the delayed
                // task is started.
                editor.apply();
                pb2.d(vio.a(settingsViewModel2), null, null, new ShowActivityAfterDelay(context, null), 3);
                return Unit.INSTANCE;
            }
        }
        ExceptionThrowingCanceller.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }
}
