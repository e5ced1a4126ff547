/*
 * A composable lambda that shows a profile avatar. Unless Compose can skip it, it resolves a
 * ProfileAvatarViewModel keyed to the profile id from the current ViewModelStoreOwner. It then
 * passes that view model, with the captured ContextHolder4, to ProfileAvatarUi.ProfileAvatar.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProfileAvatarContent implements Function2 {
    public final String profileId;
    public final ContextHolder4 viewModel;

    public ProfileAvatarContent(ContextHolder4 contextHolder4, String str) {
        this.profileId = str;
        this.viewModel = contextHolder4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two change bits equal 2 and the composer allows
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.profileId;
            // Because the key includes the id, each profile gets its own view model in the same
            // store; for example, id "42" gives "profileAvatar_42".
            String str2 = "profileAvatar_" + str;
            composer.startReplaceGroup(-1185856828);
            // The factory lambda is rebuilt only when the profile id changed or no value has been
            // remembered yet.
            boolean z = composer.changed(str);
            Object y = composer.rememberedValue();
            if (z || y == Composer.Companion.getEmpty()) {
                y = new DeferredAction13(str, 1);
                composer.updateRememberedValue(y);
            }
            Function0 function0 = (Function0) y;
            ViewModelStoreOwner owner = LocalStoreOwner.current(composer, -1614864554, composer);
            // With no owner, ComposeChecks.fail is called and invoke returns null instead of Unit.
            if (owner == null) {
                ComposeChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            ViewModelExtras extras = ViewModelExtrasFactory.of(owner);
            DependencyScope scope = DependencyScopes.current(composer);
            // resolve receives the class, the owner's store, the per-profile key, the owner's
            // extras, the current dependency scope and the remembered factory, and the replace
            // group is closed only after it returns.
            ViewModel resolved = ViewModelResolver.resolve(Reflection.a(ProfileAvatarViewModel.class), owner.getViewModelStore(), str2, extras, scope, function0);
            composer.endReplaceGroup();
            ProfileAvatarViewModel profileViewModel2 = (ProfileAvatarViewModel) resolved;
            ProfileAvatarUi.ProfileAvatar(this.viewModel, profileViewModel2, Modifier.Companion, 0, null, composer, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
