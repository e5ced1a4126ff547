/*
 * One-argument callback whose kind picks the action: kind 0 writes a new enabled flag into the
 * admin settings, and any other kind starts a training for a fixed content category through a
 * navigator.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.AdminSettingsState;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdateAction implements Function1 {
  public final int kind;
    public final Object target;

    public SettingsUpdateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                SettingsViewModel2 this$0 = (SettingsViewModel2) this.target;
                final boolean enabled = (Boolean) param;
                // The copy mask has its low ten bits set, so the ten false placeholders keep their
                // current values and only the last field takes the new flag.
                this$0.updateAdminSettings(AdminSettingsState.copy$default(
                        (AdminSettingsState) this$0.adminSettings.getValue(),
                        false, false, false, false,
                        false, false, false,
                        false, false, false,
                        enabled, 0b1111111111
                ));
                return Unit.INSTANCE;
            default:
                final Navigator this$1 = (Navigator) this.target;
                TrainingState trainingStart = (TrainingState) param;
                // getClass() makes a null training state throw NullPointerException before
                // navigation.
                trainingStart.getClass();
                ContentSectionsKt.startTrainingForCategory(
                        this$1, trainingStart,
                        JalriliaContentCategory.ECONNECTED_WORKOUT
                );
                return Unit.INSTANCE;
        }
    }
}
