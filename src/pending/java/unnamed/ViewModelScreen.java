/*
 * Two composables for one screen. ShowScreen hands its arguments to CommunityContent along with a
 * ProfileScreenContent2 lambda. ShowScreenWithViewModel wraps its content in the UiHelper wrapper,
 * resolves a GamificationViewModel2 through Koin from the LocalViewModelStoreOwner, keeps a
 * navigateUp reference for the holder, and draws a TopBar. Each one can skip its body based on its
 * change flags, and each registers a restart lambda built from its inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composables for a screen whose view model is resolved from the current
 * ViewModelStoreOwner through the Koin scope.
 */
public final class ViewModelScreen {

    /**
     * Composes CommunityContent for the holder and modifier, with callback wrapped in a
     * ProfileScreenContent2 lambda; the third parameter is passed as null.
     */
    public static final void ShowScreen(ContextHolder4 contextHolder, Modifier modifier, int callback, Composer $composer, int $changed) {
        contextHolder.getClass();
        androidx.compose.runtime.c $composer2 = $composer.j(-477455611);
        // For example, a changed holder, an unchanged modifier and a changed callback give
        // $changed | 4 | 16 | 256.
        int $dirty = $changed | ($composer2.z(contextHolder) ? 4 : 2) | ($composer2.M(modifier) ? 32 : 16)
                | ($composer2.e(callback) ? 256 : 128);
        if (($dirty & 147) == 146 && $composer2.k()) {
            $composer2.G();
        } else {
            CommunityContentKt.CommunityContent(contextHolder, modifier, null,
                    ComposeLambdas.composableLambda(-863887511, new ProfileScreenContent2(callback), $composer2),
                    $composer2, ($dirty & 14) | 3072 | ($dirty & 112), 4);
        }
        androidx.compose.runtime.f updateScope = $composer2.b0();
        if (updateScope != null) {
            // The restart lambda receives the caller's arguments and the original $changed.
            updateScope.d = new ParameterizedContent(contextHolder, modifier, callback, $changed);
        }
    }

    /**
     * When bit 4 of $default is set, callback is treated as omitted and becomes 0 once the body
     * runs.
     */
    public static final void ShowScreenWithViewModel(ContextHolder4 contextHolder, Modifier modifier, int callback, Composer $composer, int $changed, int $default) {
        contextHolder.getClass();
        androidx.compose.runtime.c $composer2 = $composer.j(-611120770);
        int $dirty = $changed | ($composer2.z(contextHolder) ? 4 : 2);
        // With callback defaulted, its change state is not queried. For example, $default 4 gives
        // $dirty = $changed | (4 or 2) | 432.
        if (($default & 4) != 0) {
            $dirty |= 432;
        } else {
            $dirty |= 48 | ($composer2.e(callback) ? 256 : 128);
        }
        if (($dirty & 147) == 146 && $composer2.k()) {
            $composer2.G();
        } else {
            if (($default & 4) != 0) {
                // callback is overwritten here, so after the body runs the restart lambda receives
                // 0 together with the unchanged $default.
                callback = 0;
            }
            // A separate local is needed because the anonymous class below may capture only
            // effectively final variables, and callback itself is reassigned.
            int onProfileClick = callback;
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(1526958885, new Function2() {
                @Override
                public final Object invoke(Object $receiver, Object $receiver2) {
                    Composer $composer = (Composer) $receiver;
                    int $changed2 = ((Number) $receiver2).intValue();
                    if (($changed2 & 3) == 2 && $composer.k()) {
                        $composer.G();
                    } else {
                        $composer.N(-1614864554);
                        ViewModelStoreOwner it = ComposeLocals.getViewModelStoreOwner($composer);
                        GamificationViewModel2 viewModel;
                        // Without a ViewModelStoreOwner in the composition, fail is called and the
                        // lambda returns null instead of drawing the bar.
                        if (it == null) {
                            CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        CreationExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(it);
                        ComposerScope scope = KoinComposeScope.get($composer);
                        KClass vmClass = Reflection.a(GamificationViewModel2.class);
                        // Resolves GamificationViewModel2 by class from the owner's store, using
                        // the owner's creation extras and the Koin scope taken from the
                        // composition.
                        CloseableViewModel viewModel2 = KoinViewModels.resolve(vmClass, it.getViewModelStore(), null, extras, scope, null);
                        $composer.H();
                        viewModel = (GamificationViewModel2) viewModel2;
                        $composer.N(1933220852);
                        boolean changed = $composer.z(contextHolder);
                        Object value = $composer.y();
                        // The navigateUp reference is rebuilt only when contextHolder is reported
                        // changed or the stored value is the empty marker; otherwise the stored
                        // object is reused, so TopBar sees the same function across
                        // recompositions.
                        if (changed || value == Composer.Companion.getEmpty()) {
                            // Wraps contextHolder.navigateUp() as a Function0 that returns a
                            // Boolean.
                            NavigateUpReference existing = new NavigateUpReference(0, contextHolder, ContextHolder4.class, "navigateUp", "navigateUp()Z", 8);
                            $composer.s(existing);
                            value = existing;
                        }
                        Function0<Boolean> fn = (Function0) value;
                        $composer.H();
                        // onSettingsClick wraps SettingsNavigationContent built with the view
                        // model, and onBackClick wraps ScreenBodyContent built with the holder and
                        // the profile-click value.
                        ComposableLambda onSettingsClick = ComposeLambdas.composableLambda(1941716106, new SettingsNavigationContent(viewModel), $composer);
                        ComposableLambda onBackClick = ComposeLambdas.composableLambda(454175717, new ScreenBodyContent(contextHolder, onProfileClick), $composer);
                        // TopBar receives the view model, an empty title string, the cached
                        // navigate-up function and the companion Modifier; its two null parameters
                        // are left to the callee.
                        TopBarKt.TopBar(viewModel, "", fn,
                                Modifier.ModifierCompanion.INSTANCE, null,
                                onSettingsClick,
                                null,
                                onBackClick,
                                $composer,
                                12779568, 80);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, 6);
            // As in ShowScreen, the restart lambda receives the companion modifier when the body
            // ran and the caller's modifier when it was skipped.
            modifier = Modifier.ModifierCompanion.INSTANCE;
        }
        Modifier modifier2 = modifier;
        androidx.compose.runtime.f updateScope = $composer2.b0();
        if (updateScope != null) {
            // Passing the original $changed and $default lets a restart apply the same defaulting
            // again.
            updateScope.d = new ComposeInvoker3(contextHolder, modifier2, callback, $changed, $default);
        }
    }

}
