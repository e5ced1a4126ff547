/*
 * A single Function1 whose behaviour depends on kind. Kind 0 turns a Boolean into an updated admin
 * settings state that is pushed to the view model. Any other kind rebuilds an IdentityValue around
 * the display settings' start and end values.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.AdminSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdater implements Function1 {
    public final int kind;
    public final Object target;

    public SettingsUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                SettingsViewModel2 viewModel = (SettingsViewModel2) target;
                boolean enabled = (Boolean) value;
                AdminSettingsState current1 = (AdminSettingsState) viewModel.adminSettingsState.getValue();
                // Copies the current state with enabled as the second field; 2045 sets bits 0 to
                // 10 except bit 1, the position of enabled, the only argument passed as other than
                // false.
                AdminSettingsState updated = AdminSettingsState.copy(current1, false, enabled, false, false, false, false, false, false, false, false, false, 2045);
                viewModel.updateSettings(updated);
                return Unit.INSTANCE;
            }
            default: {
                DisplaySettings displaySettings = (DisplaySettings) target;
                IdentityValue oldItem = (IdentityValue) value;
                oldItem.getClass();
                IdentityValue.Builder builder = new IdentityValue.Builder();
                builder.value = oldItem.value;
                // The getClass call throws if the old item's value is null; the copied value is
                // then replaced by a RangeValue of the display settings' start and end.
                builder.value.getClass();
                Integer startValue = displaySettings.startValue;
                Integer endValue = displaySettings.endValue;
                builder.value = new RangeValue(startValue, endValue);
                return new IdentityValue(builder);
            }
        }
    }
}
