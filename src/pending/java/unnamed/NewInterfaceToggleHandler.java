/*
 * Handles a training event by casting it to TrainingState and passing it to
 * TrainingLauncher.launch together with the navigator and the "showNewInterface" preference, which
 * defaults to false. The preference is read on every call, so a changed setting applies to the
 * next event. An event that is not a TrainingState throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewInterfaceToggleHandler implements Function1 {

    public final Navigator navigator;
    public final Context context;

    public NewInterfaceToggleHandler(Navigator navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Navigator navigator = this.navigator;
        TrainingEvent event = (TrainingEvent) obj;

        event.getClass();

        TrainingState training = (TrainingState) event;
        boolean z = AppPreferences.getPreferences(this.context).getBoolean("showNewInterface", false);
        TrainingLauncher.launch(navigator, training, z);
        return Unit.INSTANCE;
    }
}
