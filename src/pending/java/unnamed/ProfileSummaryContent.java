package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.OtherUserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * Composable body for one profile summary. It takes a scope, the GamificationViewModel, the
 * composer and the changed flags, and shows the profile held in profileId.
 */
public final class ProfileSummaryContent implements Function4 {
    public final String profileId;

    public ProfileSummaryContent(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        kv1 scope = (kv1) o;
        GamificationViewModel gamificationViewModel = (GamificationViewModel) o1;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
        int changed = ((Number) o3).intValue();
        String profileId = this.profileId;
        // Create a key that ensures a new ViewModel instance is created when profileId changes
        String viewModelKey = "profileSummary_" + profileId;
        composer.N(-1963010508);
        boolean profileChanged = composer.M(profileId);
        Object factory = composer.y();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // The factory is rebuilt only when profileId differs from the remembered value or nothing
        // is remembered yet. Otherwise the cached instance is reused across recompositions.
        if (profileChanged || factory == empty) {
            factory = new ProfileSummaryFactory(profileId);
            composer.s(factory);
        }
        Function0 parameters = (Function0) factory;
        cko owner = am3.a(composer, -1614864554, composer);
        if (owner != null) {
            tu5 extras = uu5.a(owner);
            atj resolutionScope = cub.c(composer);
            // Passing viewModelKey gives each profileId its own ProfileViewModel entry in the
            // owner's store, instead of one entry shared per class.
            rio resolved = tw9.a(Reflection.a(ProfileViewModel.class), owner.getViewModelStore(), viewModelKey, extras,
                    resolutionScope, parameters);
            composer.H();
            ProfileViewModel model = (ProfileViewModel) resolved;
            upe uiState = e99.c(model.uiStateFlow, composer);
            OtherUserProfile profile = ((ProfileViewModel.State) uiState.getValue()).profile;
            eac.a resumeEvent = eac.a.ON_RESUME;
            composer.N(-1963004780);
            boolean modelChanged = composer.z(model);
            Object refresh = composer.y();
            if (modelChanged || refresh == empty) {
                refresh = new IndexedViewModelAction(model, 2);
                composer.s(refresh);
            }
            Function0 onResume = (Function0) refresh;
            composer.H();
            // The action remembered for this model runs on every ON_RESUME lifecycle event.
            pac.a(resumeEvent, null, onResume, composer, 6);
            mae.a modifier = mae.a.b;
            uol state;
            // Until a profile is present, only the g7i.a call is drawn. The gamification button
            // below is drawn in both cases.
            if (profile != null) {
                composer.N(-723510802);
                mae fillWidth = i5l.d(modifier, 1.0F);
                CommunityConfig config = ((ProfileViewModel.State) uiState.getValue()).communityConfig;
                composer.N(-1962991486);
                boolean gamificationChanged = composer.z(gamificationViewModel);
                Object showSheet = composer.y();
                if (gamificationChanged || showSheet == empty) {
                    ShowGamificationSheetReference reference = new ShowGamificationSheetReference(0,
                            gamificationViewModel, GamificationViewModel.class, "showGamificationSheet",
                            "showGamificationSheet(Z)V", 0);
                    composer.s(reference);
                    showSheet = reference;
                }
                // Despite its name, this holds the bound showGamificationSheet reference, passed
                // as the fourth argument.
                Function0 fetchProfile = (Function0) showSheet;
                composer.H();
                composer.N(-1962995656);
                // The non-short-circuit | makes both checks always run, so each one updates its
                // own slot. The action is rebuilt when either model or profile changes.
                boolean openChanged = composer.z(model) | composer.z(profile);
                Object openAction = composer.y();
                if (openChanged || openAction == empty) {
                    openAction = new OnOpenProfileAction(model, profile);
                    composer.s(openAction);
                }
                Function0 onOpenProfile = (Function0) openAction;
                composer.H();
                lx3 content = mx3.d(-1650869193, new ProfileSummaryBodyContent(uiState), composer);
                // Both branches assign state, so the code after the branch can read the same
                // state.
                state = uiState;
                GamificationWithProfileSheetKt.GamificationWithProfileSheet(profile, config, onOpenProfile,
                        fetchProfile, fillWidth, false, null, content, composer, 12804096, 64);
                composer.H();
            } else {
                state = uiState;
                composer.N(-722094598);
                g7i.a(scope.e(modifier, zp.a.e), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.H();
            }
            GamificationButtonKt.GamificationButton(gamificationViewModel, scope.e(modifier, zp.a.h), composer,
                    changed >> 3 & 0xe, 0);
            // The profile sheet is shown only while isLoading is true. It reads the profile again
            // from the current state.
            if (((ProfileViewModel.State) state.getValue()).isLoading) {
                OtherUserProfile sheetProfile = ((ProfileViewModel.State) state.getValue()).profile;
                composer.N(-1962944578);
                boolean updateChanged = composer.z(model);
                Object update = composer.y();
                if (updateChanged || update == empty) {
                    update = new StateUpdateAction(model, 2);
                    composer.s(update);
                }
                Function0 showSheetAction = (Function0) update;
                composer.H();
                composer.N(-1962942666);
                boolean clearChanged = composer.z(model);
                Object clear = composer.y();
                if (clearChanged || clear == empty) {
                    clear = new ClearAction(model);
                    composer.s(clear);
                }
                Function0 onDismiss = (Function0) clear;
                composer.H();
                OtherUserProfileSheetKt.OtherUserProfileSheet(sheetProfile, showSheetAction, onDismiss, null, composer,
                        0);
            }
            return Unit.a;
        }
        // Reached only when no ViewModelStoreOwner is available. The message goes to b92.a, and
        // null is returned instead of Unit.
        b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
