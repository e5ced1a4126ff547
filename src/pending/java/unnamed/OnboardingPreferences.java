package unnamed;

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
        Preferences2 preferences = (Preferences2) ResultOfObjectPoolBorrow.runBlocking(EmptyCoroutineContext.b, new PreferenceReader(this, null));
        Preferences2.Key<String> key = PreferenceKeys.installIdKey;
        this.installId = (String) preferences.get(key);
        Integer num = (Integer) ((Preferences2) ResultOfObjectPoolBorrow.runBlocking(EmptyCoroutineContext.b, new PreferenceReader(this, null))).get(PreferenceKeys.communityStartCountKey);
        this.communityStartCount = num != null ? num.intValue() : 0;
        Boolean bool = (Boolean) ((Preferences2) ResultOfObjectPoolBorrow.runBlocking(EmptyCoroutineContext.b, new PreferenceReader(this, null))).get(PreferenceKeys.hasDisplayedGamificationSheetKey);
        this.hasDisplayedGamificationSheet = bool != null ? bool.booleanValue() : false;
    }

    public final void launch(Function2 function2) {
        ResultOfObjectPoolBorrow.launch$default(this.scope, null, null, new PreferenceWriter(this, function2, null), 3);
    }

    public static final class PreferenceKeys {
        public static final Preferences2.Key<String> installIdKey = new Preferences2.Key<>("install_id");
        public static final Preferences2.Key<Integer> communityStartCountKey = new Preferences2.Key<>("community_start_count");
        public static final Preferences2.Key<Boolean> hasDisplayedGamificationSheetKey = new Preferences2.Key<>("has_displayed_gamification_sheet");
    }
}
