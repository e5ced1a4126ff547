/*
 * Static factories that build a SettingsViewModel and a ContentSlot by passing their arguments
 * straight to the constructors. The nested DefaultsSupplier chooses its result by kind: kind 0
 * returns a ValueHolder wrapping the serializer defaults, and any other kind returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements ResultProvider {
    public static SettingsViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, PreferenceStore<StoredSettings> preferenceStore, SharedPreferences sharedPreferences, ProfileRepository3 profileRepository3) {
        return new SettingsViewModel(baseContext, applicationStateHandler, preferenceStore, sharedPreferences, profileRepository3);
    }

    public static final class DefaultsSupplier implements Function0 {
        public final int kind;

        public DefaultsSupplier(int i) {
            this.kind = i;
        }

        @Override
        public final Object invoke() {
            switch (kind) {
                case 0:
                    // A new holder is created on every call, so no two callers receive the same
                    // ValueHolder.
                    return new ValueHolder<>(SerializerDefaults.Defaults.INSTANCE);
                default:
                    return Unit.INSTANCE;
            }
        }
    }

    public static ContentSlot create(ApplicationStateHandler applicationStateHandler, BaseContext baseContext, ProfileRepository iRepository) {
        return new ContentSlot(applicationStateHandler, baseContext, iRepository);
    }
}
