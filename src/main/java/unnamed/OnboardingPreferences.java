package unnamed;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class OnboardingPreferences {
    public final Context context;
    public final CoroutineScope scope;
    public String installId;
    public int communityStartCount;
    public boolean hasDisplayedGamificationSheet;

    public OnboardingPreferences(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        Preferences preferences = new PreferenceReader(this, null).read();
        Preferences.Key<String> key = PreferenceKeys.installIdKey;
        this.installId = (String) preferences.get(key);
        Integer num = (Integer) (new PreferenceReader(this, null).read()).get(PreferenceKeys.communityStartCountKey);
        this.communityStartCount = num != null ? num.intValue() : 0;
        Boolean bool = (Boolean) (new PreferenceReader(this, null).read()).get(PreferenceKeys.hasDisplayedGamificationSheetKey);
        this.hasDisplayedGamificationSheet = bool != null ? bool.booleanValue() : false;
    }

    public final void launch(Function2 function2) {
        // The given edit runs on the SDK scope, without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PreferencesKt.edit(PreferenceReaderKt.getOctopusPreferences(context), function2, continuation));
    }

    public static final class PreferenceKeys {
        public static final Preferences.Key<String> installIdKey = PreferencesKeys.stringKey("install_id");
        public static final Preferences.Key<Integer> communityStartCountKey = PreferencesKeys.intKey("community_start_count");
        public static final Preferences.Key<Boolean> hasDisplayedGamificationSheetKey = PreferencesKeys.booleanKey("has_displayed_gamification_sheet");
    }
}
