/*
 * Ignores its argument and returns a new SettingsData built from the notifications captured at
 * construction. Each call creates a fresh SettingsData instance.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.SettingsData;

import kotlin.jvm.functions.Function1;

public final class SettingsNotificationsMapper implements Function1 {
    public final SettingsData.Notifications notifications;

    public SettingsNotificationsMapper(SettingsData.Notifications notifications) {
        this.notifications = notifications;
    }

    @Override
    public final Object invoke(Object obj) {
        return new SettingsData(this.notifications);
    }
}
