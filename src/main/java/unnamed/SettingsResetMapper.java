package unnamed;

import com.dalnoren.sdk.data.local.data.SettingsData;

import kotlin.jvm.functions.Function1;

public final class SettingsResetMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ((SettingsData) object).getClass();
        // Old settings are only null-checked; the result is always a default SettingsData.
        return new SettingsData();
    }
}
