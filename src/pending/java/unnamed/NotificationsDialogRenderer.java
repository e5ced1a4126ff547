/*
 * The body of a composable that shows one preference switch. The switch reflects isEnabled from
 * the NotificationsModel held in notificationsState, and its change callback is built from the
 * view model. Reading getValue() inside the body makes the switch follow that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.jalrilia.api.helper.model.me.NotificationsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationsDialogRenderer implements Function2 {

    public final NotificationSettingsViewModel viewModel;

    public final MutableState notificationsState;

    public NotificationsDialogRenderer(NotificationSettingsViewModel viewModel, MutableState notificationsState) {
        this.viewModel = viewModel;
        this.notificationsState = notificationsState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits equal exactly 2, as in 2 or 6.
        // Values such as 0 or 3 make it true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            boolean enabled = ((NotificationsModel) this.notificationsState.getValue()).isEnabled();
            NotificationSettingsViewModel viewModel = this.viewModel;
            boolean invalid = composer.z(viewModel);
            Object remembered = composer.y();
            // A new SettingToggleCallback(viewModel, 1) is built and stored with s when z returns
            // true for viewModel or when y returns Composer's empty marker. Otherwise the object
            // returned by y is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SettingToggleCallback(viewModel, 1);
                composer.s(remembered);
            }
            // Only enabled and the remembered callback differ between calls; every other argument
            // is a constant.
            PreferenceRowKt.PreferenceSwitch(null, 2132018771, null, enabled, null, (Function1) remembered, null, composer, 0, 85);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
