/*
 * Keeps three onboarding values in memory: an install id, a community start count, and a flag for
 * whether the gamification sheet was shown. They are loaded from DataStore preferences when the
 * object is built. Getters answer only from the in-memory fields. Each setter updates its field at
 * once and then queues a DataStore edit through launch without waiting, so a new value is visible
 * to readers before it is known to be stored.
 */
package unnamed;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import com.dalnoren.sdk.domain.repository.PreferenceRepository;
import java.util.UUID;
import kotlin.Unit;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class OnboardingPreferences implements PreferenceRepository {
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Null until an id is either read from storage or generated by getInstallId.
     */
    public String installId;
    public int communityStartCount;
    public boolean hasDisplayedGamificationSheet;

    public OnboardingPreferences(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        // Each field is filled from its own fresh PreferenceReader read. A key that was never
        // written gives null from Preferences.get.
        Preferences preferences = new PreferenceReader(this, null).read();
        Preferences.Key<String> key = PreferenceKeys.installIdKey;
        this.installId = preferences.get(key);
        Integer num = (new PreferenceReader(this, null).read()).get(PreferenceKeys.communityStartCountKey);
        // A count that was never stored falls back to 0.
        this.communityStartCount = num != null ? num.intValue() : 0;
        Boolean bool = (new PreferenceReader(this, null).read()).get(PreferenceKeys.hasDisplayedGamificationSheetKey);
        // A flag that was never stored falls back to false.
        this.hasDisplayedGamificationSheet = bool != null ? bool.booleanValue() : false;
    }

    /**
     * The id of this installation, sent with every call to the community API; made (a random UUID)
     * and stored the first time it is asked for.
     */
    @Override
    public final String getInstallId() {
        // The field is set before the write is launched, so later calls in this process return the
        // same id even while the edit is still pending.
        if (installId == null) {
            String newInstallId = UUID.randomUUID().toString();
            installId = newInstallId;
            launch((preferences, continuation) -> {
                ((MutablePreferences) preferences).set(PreferenceKeys.installIdKey, newInstallId);
                return Unit.INSTANCE;
            });
        }
        return installId;
    }

    @Override
    public final int getCommunityStartCount() {
        return communityStartCount;
    }

    @Override
    public final void setCommunityStartCount(int value) {
        // The field changes first, so getCommunityStartCount returns the new value immediately;
        // the stored copy catches up when the launched edit runs.
        communityStartCount = value;
        launch((preferences, continuation) -> {
            ((MutablePreferences) preferences).set(PreferenceKeys.communityStartCountKey, value);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final boolean getHasDisplayedGamificationSheet() {
        return hasDisplayedGamificationSheet;
    }

    @Override
    public final void setHasDisplayedGamificationSheet(boolean value) {
        hasDisplayedGamificationSheet = value;
        launch((preferences, continuation) -> {
            ((MutablePreferences) preferences).set(PreferenceKeys.hasDisplayedGamificationSheetKey, value);
            return Unit.INSTANCE;
        });
    }

    /**
     * function2 receives the MutablePreferences of the DataStore obtained from context.
     * PreferencesKt.edit applies the changes it makes as a single update.
     */
    public final void launch(Function2 function2) {
        // The given edit runs on the SDK scope, without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PreferencesKt.edit(PreferenceReaderKt.getOctopusPreferences(context), function2, (Continuation) continuation));
    }

    /**
     * These key names are the identifiers under which values are stored. Renaming one means values
     * stored under the old name are no longer read.
     */
    public static final class PreferenceKeys {
        public static final Preferences.Key<String> installIdKey = PreferencesKeys.stringKey("install_id");
        public static final Preferences.Key<Integer> communityStartCountKey = PreferencesKeys.intKey("community_start_count");
        public static final Preferences.Key<Boolean> hasDisplayedGamificationSheetKey = PreferencesKeys.booleanKey("has_displayed_gamification_sheet");
    }
}
