/*
 * Composable content that resolves a ProfileViewModel keyed by profileId from the current
 * ViewModelStoreOwner and refreshes it on resume. It renders GamificationWithProfileSheet once a
 * profile exists, or g7i.a otherwise. GamificationButton appears in both cases, and
 * OtherUserProfileSheet is added while the state reports isLoading. Each callback is remembered in
 * its own replace group and rebuilt only when what it captures changes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.OtherUserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class ProfileSummaryContent implements Function4 {
    public final String profileId;

    public ProfileSummaryContent(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        kv1 scope = (kv1) o;
        GamificationViewModel gamificationViewModel = (GamificationViewModel) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        String profileId = this.profileId;
        // Create a key that ensures a new ViewModel instance is created when profileId changes
        String viewModelKey = "profileSummary_" + profileId;
        composer.startReplaceGroup(-1963010508);
        boolean profileChanged = composer.changed(profileId);
        Object factory = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Remembered per profileId; the ProfileSummaryFactory becomes the parameters function used
        // when the view model is resolved.
        if (profileChanged || factory == empty) {
            factory = new ProfileSummaryFactory(profileId);
            composer.updateRememberedValue(factory);
        }
        Function0 parameters = (Function0) factory;
        // am3.a may return null, which skips everything below and ends at the error call.
        cko owner = am3.a(composer, -1614864554, composer);
        if (owner != null) {
            tu5 extras = uu5.a(owner);
            atj resolutionScope = cub.c(composer);
            // The lookup uses viewModelKey, so each profileId gets its own ProfileViewModel entry
            // in the same owner.
            rio resolved = tw9.a(Reflection.a(ProfileViewModel.class), owner.getViewModelStore(), viewModelKey, extras,
                    resolutionScope, parameters);
            composer.endReplaceGroup();
            ProfileViewModel model = (ProfileViewModel) resolved;
            // uiState is read again further down, and each getValue returns the latest state, so
            // later checks may see a newer value than profile here.
            MutableState uiState = e99.c(model.uiStateFlow, composer);
            OtherUserProfile profile = ((ProfileViewModel.State) uiState.getValue()).profile;
            eac.a resumeEvent = eac.a.ON_RESUME;
            composer.startReplaceGroup(-1963004780);
            boolean modelChanged = composer.changedInstance(model);
            Object refresh = composer.rememberedValue();
            // Rebuilt only for a different model instance; pac.a receives it together with
            // ON_RESUME.
            if (modelChanged || refresh == empty) {
                refresh = new IndexedViewModelAction(model, 2);
                composer.updateRememberedValue(refresh);
            }
            Function0 onResume = (Function0) refresh;
            composer.endReplaceGroup();
            pac.a(resumeEvent, null, onResume, composer, 6);
            Modifier.Companion modifier = Modifier.Companion;
            uol state;
            // Each branch opens a replace group with its own key, so the loaded and empty layouts
            // keep separate slots.
            if (profile != null) {
                composer.startReplaceGroup(-723510802);
                Modifier fillWidth = i5l.d(modifier, 1.0F);
                CommunityConfig config = ((ProfileViewModel.State) uiState.getValue()).communityConfig;
                composer.startReplaceGroup(-1962991486);
                boolean gamificationChanged = composer.changedInstance(gamificationViewModel);
                Object showSheet = composer.rememberedValue();
                // Rebuilt only when gamificationViewModel changes; the reference names
                // showGamificationSheet, whose descriptor (Z)V takes a boolean and returns void.
                if (gamificationChanged || showSheet == empty) {
                    ShowGamificationSheetReference reference = new ShowGamificationSheetReference(0,
                            gamificationViewModel, GamificationViewModel.class, "showGamificationSheet",
                            "showGamificationSheet(Z)V", 0);
                    composer.updateRememberedValue(reference);
                    showSheet = reference;
                }
                Function0 fetchProfile = (Function0) showSheet;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1962995656);
                // Plain | runs both changedInstance checks each time, and the action is rebuilt
                // when either the model or the profile changes.
                boolean openChanged = composer.changedInstance(model) | composer.changedInstance(profile);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new OnOpenProfileAction(model, profile);
                    composer.updateRememberedValue(openAction);
                }
                Function0 onOpenProfile = (Function0) openAction;
                composer.endReplaceGroup();
                // ProfileSummaryBodyContent captures uiState, so the sheet body reads the same
                // state holder.
                ComposableLambda content = mx3.d(-1650869193, new ProfileSummaryBodyContent(uiState), composer);
                state = uiState;
                GamificationWithProfileSheetKt.GamificationWithProfileSheet(profile, config, onOpenProfile,
                        fetchProfile, fillWidth, false, null, content, composer, 12804096, 64);
                composer.endReplaceGroup();
            } else {
                state = uiState;
                composer.startReplaceGroup(-722094598);
                // The empty branch places g7i.a at alignment zp.a.e within scope.
                g7i.a(scope.e(modifier, zp.a.e), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endReplaceGroup();
            }
            // changed >> 3 & 0xe moves bits 4-6 into bits 1-3 for GamificationButton; for example,
            // 0x30 becomes 6.
            GamificationButtonKt.GamificationButton(gamificationViewModel, scope.e(modifier, zp.a.h), composer,
                    changed >> 3 & 0xe, 0);
            // State is re-read here, so the sheet follows the current isLoading and profile
            // values.
            if (((ProfileViewModel.State) state.getValue()).isLoading) {
                OtherUserProfile sheetProfile = ((ProfileViewModel.State) state.getValue()).profile;
                composer.startReplaceGroup(-1962944578);
                boolean updateChanged = composer.changedInstance(model);
                Object update = composer.rememberedValue();
                if (updateChanged || update == empty) {
                    // StateUpdateAction and ClearAction are each remembered in their own group and
                    // rebuilt only for a new model instance.
                    update = new StateUpdateAction(model, 2);
                    composer.updateRememberedValue(update);
                }
                Function0 showSheetAction = (Function0) update;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1962942666);
                boolean clearChanged = composer.changedInstance(model);
                Object clear = composer.rememberedValue();
                if (clearChanged || clear == empty) {
                    clear = new ClearAction(model);
                    composer.updateRememberedValue(clear);
                }
                Function0 onDismiss = (Function0) clear;
                composer.endReplaceGroup();
                OtherUserProfileSheetKt.OtherUserProfileSheet(sheetProfile, showSheetAction, onDismiss, null, composer,
                        0);
            }
            return Unit.INSTANCE;
        }
        // Reached only when am3.a found no owner.
        b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
