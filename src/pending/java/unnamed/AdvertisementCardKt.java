/*
 * Composes an advertisement card. It takes a SettingsViewModel3 from the current
 * ViewModelStoreOwner when bit 1 of changed is clear or h0 returns true. It reads the context, ad
 * environment and URI launcher from composition locals and launches an AdvertisementComposable
 * effect with them. A missing title, description or button text becomes an empty string before
 * AdvertisementViews.card receives it, together with a resource label, an image lambda, and click
 * and close actions. Each action is rebuilt only when a check on one of the inputs it captures
 * returns true or its slot is empty.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.advertisement.AdvertisementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambda;

public final class AdvertisementCardKt {

    public static final void AdvertisementCard(Navigator navigator, AdvertisementItem advertisementItem, SettingsViewModel3 settingsViewModel, Composer composer, int changed) {
        // getClass throws NullPointerException for a null navigator before anything is composed.
        navigator.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(817126091);
        // The navigator sets 4 or 2 and the advertisement sets 32 or 16, while 128 is always set
        // for the view model. For example, 4|32|128 = 164 before the caller's bits are added.
        int dirty = (composerImpl.M(navigator) ? 4 : 2) | changed | (composerImpl.z(advertisementItem) ? 32 : 16) | 128;
        // The condition is false only when dirty & 147 is exactly 146: bit 1 clear, navigator 2,
        // advertisement 16 and the fixed 128. In that case the else branch calls G and no card is
        // built.
        if (composerImpl.r(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.B0();
            if ((changed & 1) == 0 || composerImpl.h0()) {
                ViewModelStoreOwner owner = ViewModelOwnerLocals.current(composerImpl);
                if (owner == null) {
                    // Without an owner the method returns after fail, so no card is built and no
                    // restart object is stored.
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory factory = ViewModelFactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(owner), composerImpl);
                CreationExtras creationExtras = DefaultFactoryProvider.defaultExtras(owner);
                settingsViewModel = (SettingsViewModel3) ViewModelCreationKt.createViewModel(Reflection.a(SettingsViewModel3.class), owner, factory, creationExtras, composerImpl);
            } else {
                composerImpl.G();
            }
            // -897 is ~896 and clears bits 128, 256 and 512, which is the view model's group. For
            // example, 164 becomes 36.
            dirty &= -897;
            composerImpl.a0();
            Context context = (Context) composerImpl.O(CompositionLocals.LocalContext);
            AdEnvironment environment = (AdEnvironment) composerImpl.O(AdEnvironmentLocals.LocalAdEnvironment);
            UriLauncher uriLauncher = (UriLauncher) composerImpl.O(UiLocals.LocalUriLauncher);
            Unit unit = Unit.INSTANCE;
            // When the advertisement bits are already 32, the left side is true and its z check is
            // skipped. The other three inputs are always checked.
            boolean effectChanged = composerImpl.z(settingsViewModel) | ((dirty & 112) == 32 || composerImpl.z(advertisementItem)) | composerImpl.z(environment) | composerImpl.z(context);
            Object effectSlot = composerImpl.y();
            Composer.a_2.a empty = Composer.a_2.a;
            if (effectChanged || effectSlot == empty) {
                effectSlot = new AdvertisementComposable(settingsViewModel, advertisementItem, environment, context, null);
                composerImpl.s(effectSlot);
            }
            // The effect key is the constant Unit.INSTANCE, and the effect object is the one
            // chosen just above.
            SideEffectRunner.launchedEffect(composerImpl, unit, (Function2) effectSlot);
            ComposableLambda imageContent = ComposeLambdas.rememberLambda(548682284, new AdvertisementComposable2(advertisementItem, 0), composerImpl);
            String title = advertisementItem.getTitle();
            if (title == null) {
                title = "";
            }
            String description = advertisementItem.getDescription();
            if (description == null) {
                description = "";
            }
            String buttonText = advertisementItem.getButtonText();
            String str = buttonText != null ? buttonText : "";
            // The label passed to the card comes from a string resource rather than from the
            // advertisement.
            String label = StringResolver.stringResource(composerImpl, 2132019753);
            boolean clickChanged = ((dirty & 112) == 32 || composerImpl.z(advertisementItem)) | composerImpl.z(uriLauncher) | composerImpl.z(settingsViewModel);
            Object clickSlot = composerImpl.y();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new DeferredAction6(advertisementItem, uriLauncher, settingsViewModel, 1);
                composerImpl.s(clickSlot);
            }
            // This tests only the navigator bits; (dirty & 14) == 4 holds when the navigator was
            // flagged 4, and no z check is made for it.
            boolean navigatorChanged = (dirty & 14) == 4;
            Object closeSlot = composerImpl.y();
            if (navigatorChanged || closeSlot == empty) {
                closeSlot = new ActionRunner3(navigator, 1);
                composerImpl.s(closeSlot);
            }
            AdvertisementViews.card(imageContent, title, description, str, label, (Function0) clickSlot, (Function0) closeSlot, composerImpl, 6);
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The restart object gets the resolved view model and the unmodified changed argument,
            // not dirty.
            scope.d = new AdvertisementComposable3(navigator, advertisementItem, settingsViewModel, changed);
        }
    }
}
