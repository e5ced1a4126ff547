/*
 * Keeps the app-wide ApplicationState in a MutableStateFlow and exposes it read-only through
 * stateFlow. Each setter replaces one slot of the immutable state with ApplicationState.copy
 * inside a compareAndSet retry loop, so a change made by another thread between the read and the
 * write is not lost: a failed swap re-reads the current value and builds the copy again. The last
 * copy argument is a bit mask in which only the cleared bits take the passed argument, while every
 * set bit keeps the current field. Startup checkpoints live in a map keyed by StartupStep, which
 * recordCheckpoint fills before it hands recorded errors to errorHandler once all steps are
 * complete.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.advertisement.Advertisement;
import com.jalrilia.api.helper.model.me.DeviceSettings;
import com.jalrilia.login.AuthenticationProvider;
import com.jalrilia.playlist.PlaylistObject;
import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ApplicationStateHandler {

    /**
     * Receives each Throwable found in the checkpoint results once recordCheckpoint sees a
     * completion ratio of 1.0.
     */
    public final AnalyticsTracker2 errorHandler;

    /**
     * The single mutable holder that every setter updates; the unchecked casts below assume its
     * value is an ApplicationState.
     */
    public final MutableStateFlow state;
    /**
     * Read-only view of state made by asStateFlow, for collectors that must not write to it.
     */
    public final StateFlow stateFlow;

    public ApplicationStateHandler(AnalyticsTracker2 errorHandler) {
        this.errorHandler = errorHandler;
        // The initial state is ApplicationState's defaults.
        this.state = StateMarkers.wrap(new ApplicationState());
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    public final void resetToMigrate() {
        MutableStateFlow state;
        Object value;
        Object value2;
        Map map;
        // The copy takes the current checkpoints with MIGRATE set back to idle, with the same mask
        // (16379, 0x3FFB) that recordCheckpoint uses.
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            // toMutableMap builds a new map, so the previous state's checkpoint map stays
            // unchanged for anyone still holding that snapshot.
            map = MapsKt.toMutableMap(((ApplicationState) value2).getCheckpoints());
            StartupStep key = StartupStep.MIGRATE;
            AsyncState.IdleState value3 = AsyncState.IdleState.INSTANCE;
            // MIGRATE is overwritten with IdleState whatever result it held before; all other
            // steps keep their entries.
            map.put(key, value3);
            Unit unit = Unit.INSTANCE;
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, map, null, false, null, null, null, null, false, false, null, null, null, 16379)));
    }

    /**
     * Mask 8191 (0x1FFF) leaves only bit 13 clear, so z lands in the fourteenth and last slot and
     * every other field is carried over; unlike most setters here, nothing is logged.
     */
    public final void setTrainingFlag(boolean z) {
        MutableStateFlow state;
        Object value;
        do {
            state = this.state;
            value = state.getValue();
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value, false, null, null, null, false, null, null, null, null, false, false, null, null, z, 8191)));
    }

    /**
     * Mask 15359 (0x3BFF) clears only bit 10, so the eleventh slot, a boolean, takes the passed
     * false and nothing else changes.
     */
    public final void clearTemporaryState() {
        MutableStateFlow state;
        Object value;
        do {
            state = this.state;
            value = state.getValue();
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value, false, null, null, null, false, null, null, null, null, false, false, null, null, null, 15359)));
    }

    /**
     * Mask 16375 (0x3FF7) clears bit 3 so a new UserContext fills the fourth slot; inside it,
     * UserContext mask 55 (0b110111) clears bit 3 as well, so only the subscription field changes.
     */
    public final void setSubscription(Subscription subscription) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            // The log call sits inside the loop, so each retried compareAndSet logs the same
            // subscription again.
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[UserContext]: Subscription: " + subscription);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, null, UserContext.copy(((ApplicationState) state.getValue()).getUserContext(), null, null, null, subscription, null, null, 55), false, null, null, null, null, false, false, null, null, null, 16375)));
    }

    /**
     * The mask 16255 (0x3F7F) clears bit 7 (128), the eighth slot, where the campaign goes.
     */
    public final void setActiveCampaign(Advertisement advertisement) {
        MutableStateFlow state;
        Object value;
        do {
            state = this.state;
            value = state.getValue();
            AppLogger logger2 = AppLogger.INSTANCE;
            logger2.tag("ApplicationStateHandler");
            logger2.debug("[ActiveCampaign]: " + advertisement);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value, false, null, null, null, false, null, null, advertisement, null, false, false, null, null, null, 16255)));
    }

    /**
     * Mask 16351 (0x3FDF) clears bit 5, the sixth slot, which takes productCatalog.
     */
    public final void setSubscriptionContext(ProductCatalog productCatalog) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[UserContext]: SubscriptionContext: " + productCatalog);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, null, null, false, productCatalog, null, null, null, false, false, null, null, null, 16351)));
    }

    /**
     * Mask 16319 (0x3FBF) clears bit 6, the seventh slot, which takes asyncState.
     */
    public final void setSubscriptionInProgress(AsyncState<Boolean> asyncState) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[UserContext]: Subscription in progress: " + asyncState);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, null, null, false, null, asyncState, null, null, false, false, null, null, null, 16319)));
    }

    /**
     * Follows the same UserContext path as setSubscription, but UserContext mask 62 (0b111110)
     * clears bit 0, so only the user object is replaced.
     */
    public final void setUserConnected(UserObject userObject) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[UserContext]: User Connected: " + userObject);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, null, UserContext.copy(((ApplicationState) state.getValue()).getUserContext(), userObject, null, null, null, null, null, 62), false, null, null, null, null, false, false, null, null, null, 16375)));
    }

    /**
     * UserContext mask 61 (0b111101) clears bit 1, so only the profile inside the user context is
     * replaced.
     */
    public final void setProfile(Profile2 profile2) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[UserContext]: Profile: " + profile2);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, null, UserContext.copy(((ApplicationState) state.getValue()).getUserContext(), null, profile2, null, null, null, null, 61), false, null, null, null, null, false, false, null, null, null, 16375)));
    }

    /**
     * UserContext mask 31 (0b011111) clears bit 5, the sixth UserContext field, which takes the
     * rewind list.
     */
    public final void setRewindList(List<Rewind> list) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[UserContext]: List Rewind: " + list);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, null, UserContext.copy(((ApplicationState) state.getValue()).getUserContext(), null, null, null, null, null, list, 31), false, null, null, null, null, false, false, null, null, null, 16375)));
    }

    /**
     * Mask 16381 (0x3FFD) clears bit 1, so deviceSettings fills the second slot.
     */
    public final void setApplicationSettings(DeviceSettings deviceSettings) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[ApplicationSettings]: " + deviceSettings);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, deviceSettings, null, null, false, null, null, null, null, false, false, null, null, null, 16381)));
    }

    /**
     * Mask 12287 (0x2FFF) clears bit 12, the thirteenth slot, which takes authenticationProvider.
     */
    public final void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[AuthenticationProvider]: " + authenticationProvider);
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, null, null, false, null, null, null, null, false, false, null, authenticationProvider, null, 12287)));
    }

    /**
     * Stores asyncState for startupStep in a fresh copy of the checkpoint map; recording a step
     * that already has an entry overwrites the earlier entry.
     */
    public final void recordCheckpoint(StartupStep startupStep, AsyncState<? extends Object> asyncState) {
        MutableStateFlow state;
        Object value;
        Object value2;
        Map mutableMap;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            // The warning is built from the state before this checkpoint is added: a ratio of 0.5
            // prints (50.0%), and the missing list may still include startupStep itself.
            logger2.warn("[Checkpoints]: (" + ((ApplicationState) state.getValue()).getCompletionRatio() * 100.0f + "%) Missing: " + ((ApplicationState) state.getValue()).getIncompleteCheckpoints());
            mutableMap = MapsKt.toMutableMap(((ApplicationState) state.getValue()).getCheckpoints());
            mutableMap.put(startupStep, asyncState);
            Unit unit = Unit.INSTANCE;
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value2, false, null, mutableMap, null, false, null, null, null, null, false, false, null, null, null, 16379)));
        // Once every checkpoint is done, report the ones that failed
        if (((ApplicationState) state.getValue()).getCompletionRatio() == 1.0f && !((ApplicationState) state.getValue()).getCheckpointResults().isEmpty()) {
            // State is read again after the loop, so it can reflect updates from other threads;
            // every call that finds the ratio at 1.0 with non-empty results reports all of them,
            // so calls made after completion report the same errors again.
            for (Map.Entry entry : ((ApplicationState) state.getValue()).getCheckpointResults().entrySet()) {
                AppLogger.error(StringConcat.prefixed(entry.getValue(), "[Error]: "));
                // Each result value is cast to Throwable; a value of any other type would throw
                // ClassCastException here.
                Throwable th = (Throwable) entry.getValue();
                this.errorHandler.logException(th);
            }
        }
    }

    /**
     * Mask 14335 (0x37FF) clears bit 11, the twelfth slot: a non-null playlist is wrapped in a new
     * PlaylistState, while null stores null there and clears any earlier one.
     */
    public final void setDisplayUnlockEquipment(PlaylistObject playlistObject) {
        MutableStateFlow state;
        Object value;
        Object value2;
        do {
            state = this.state;
            value = state.getValue();
            value2 = value;
            AppLogger logger2 = AppLogger.INSTANCE;
            String key = "ApplicationStateHandler";
            logger2.tag(key);
            logger2.debug("[displayUnlockEquipment]: " + playlistObject);
        } while (!state.compareAndSet(value, playlistObject != null ? ApplicationState.copy((ApplicationState) value2, false, null, null, null, false, null, null, null, null, false, false, new PlaylistState(playlistObject), null, null, 14335) : ApplicationState.copy((ApplicationState) value2, false, null, null, null, false, null, null, null, null, false, false, null, null, null, 14335)));
    }

    /**
     * Mask 16127 (0x3EFF) clears bit 8, the ninth slot, which takes the sport; no log line is
     * written.
     */
    public final void setSport(JalriliaSport jalriliaSport) {
        MutableStateFlow state;
        Object value;
        do {
            state = this.state;
            value = state.getValue();
        } while (!state.compareAndSet(value, ApplicationState.copy((ApplicationState) value, false, null, null, null, false, null, null, null, jalriliaSport, false, false, null, null, null, 16127)));
    }
}
