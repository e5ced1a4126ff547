/*
 * Screen body run with an AlignScope, a GamificationViewModel3 and a Composer. It resolves a
 * GamificationViewModel2 from the current ViewModelStoreOwner, collects its state, and registers
 * an ON_RESUME callback and a launched effect. Once the state holds a profile, it draws
 * ProfileContent with remembered handlers, followed by a GamificationSheet aligned to the bottom
 * center. Each remembered object sits in its own replace group, so its slot position stays the
 * same across recompositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.CurrentUserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;
import androidx.compose.ui.Alignment;

public final class ProfileScreenContent2 implements Function4 {
  public final int tag;

  public ProfileScreenContent2(int tag) {
    this.tag = tag;
  }

  @Override
  public final Object invoke(Object receiver, Object arg1, Object arg2, Object arg3) {
    AlignScope scope = (AlignScope) receiver;
    GamificationViewModel3 gamificationViewModel = (GamificationViewModel3) arg1;
    Composer composer = (Composer) arg2;
    int flags = ((Number) arg3).intValue();

    // Null checks on the receiver and the passed view model; either one being null throws before
    // any group is opened.
    scope.getClass();
    gamificationViewModel.getClass();
    composer.startReplaceGroup(-1614864554);
    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelOwner.current(composer);
    // Without a store owner no view model can be resolved, so this path reports the error and
    // returns null rather than Unit.
    if (viewModelStoreOwner == null) {
      cancel.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      return null;
    }

    CreationExtras creationExtras =
        ViewModelExtrasKt.getViewModelCreationExtras(viewModelStoreOwner);
    ComposerScope viewModelInstantiator = ScopeLocals.currentScope(composer);

    CloseableViewModel gamificationViewModel2 =
        ViewModelResolver.resolve(
            Reflection.a(GamificationViewModel2.class),
            viewModelStoreOwner.getViewModelStore(),
            null,
            creationExtras,
            viewModelInstantiator,
            null);

    composer.endReplaceGroup();

    GamificationViewModel2 viewModel = (GamificationViewModel2) gamificationViewModel2;
    MutableState uiState = LifecycleCollector2.collectState(viewModel.state, composer);
    LifecycleOwner2.LoaderCallbacks lifecycleCallbacks = LifecycleOwner2.LoaderCallbacks.ON_RESUME;
    composer.startReplaceGroup(435301600);
    boolean lifecycleChanged = composer.changedInstance(viewModel);
    Object lifecycleCallbackObj = composer.rememberedValue();

    Object empty = Composer.Companion.getEmpty();
    // The callback is rebuilt only when the view model instance changed, or on first composition
    // while the slot is still Empty; otherwise the same ResumeAction is passed again.
    if (lifecycleChanged || lifecycleCallbackObj == empty) {
      lifecycleCallbackObj = new ResumeAction(viewModel);
      composer.updateRememberedValue(lifecycleCallbackObj);
    }

    Function0 lifecycleCallback = (Function0) lifecycleCallbackObj;
    composer.endReplaceGroup();
    LifecycleEffects.onEvent(lifecycleCallbacks, null, lifecycleCallback, composer, 6);

    Unit unit = Unit.INSTANCE;
    composer.startReplaceGroup(435303400);
    // The non-short-circuit | makes both changedInstance calls run every time. Each call records
    // its argument in the slot table, and skipping one would shift the later slots.
    boolean composeChanged = composer.changedInstance(viewModel) | composer.changedInstance(gamificationViewModel);
    Object composeEffectObj = composer.rememberedValue();
    if (composeChanged || composeEffectObj == empty) {
      composeEffectObj = new GamificationEffect(viewModel, gamificationViewModel, null);
      composer.updateRememberedValue(composeEffectObj);
    }

    Function2 composeEffect = (Function2) composeEffectObj;
    composer.endReplaceGroup();
    // The effect key is the constant Unit; only the remembered GamificationEffect follows changes
    // to the two view models.
    SideEffectRunner.launchEffect(composer, unit, composeEffect);
    CurrentUserProfile profile = ((GamificationViewModel2.UiState) uiState.getValue()).profile;

    // A missing profile returns early after the effects are registered, so nothing else is drawn
    // until the state supplies one.
    if (profile == null) {
      return unit;
    }

    Modifier fillMaxSize =
        PaddingModifier.fillMaxSize(Modifier.Modifier.Companion, 1.0F);
    CommunityConfig currentCommunity =
        ((GamificationViewModel2.UiState) uiState.getValue()).communityConfig;
    composer.startReplaceGroup(-1241346169);
    boolean profileFieldsChanged = composer.changedInstance(viewModel);
    Object clickHandlerObj = composer.rememberedValue();
    if (profileFieldsChanged || clickHandlerObj == empty) {
      // A bound reference to navigateToProfileEdit on this view model, rebuilt only when that
      // instance changes.
      clickHandlerObj =
          new ProfileFieldHandler(
              1,
              viewModel,
              GamificationViewModel2.class,
              "navigateToProfileEdit",
              "navigateToProfileEdit(Lcom/dalnoren/sdk/domain/model/ProfileField;)V",
              0);
      composer.updateRememberedValue(clickHandlerObj);
    }

    KFunction clickHandler = (KFunction) clickHandlerObj;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1241343859);
    boolean badgeHandlerChanged = composer.changedInstance(gamificationViewModel);
    Object actionHandlerObj = composer.rememberedValue();
    if (badgeHandlerChanged || actionHandlerObj == empty) {
      // A reference to showGamificationSheet on the passed GamificationViewModel3; it depends on
      // that instance alone, not on viewModel.
      actionHandlerObj =
          new ReceiverInvoker(
              0,
              gamificationViewModel,
              GamificationViewModel3.class,
              "showGamificationSheet",
              "showGamificationSheet(Z)V",
              0);
      composer.updateRememberedValue(actionHandlerObj);
    }

    Function0 badgeHandler = (Function0) actionHandlerObj;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-1241349949);
    boolean errorHandlerChanged = composer.changedInstance(viewModel) | composer.changedInstance(profile);
    Object errorHandlerObj = composer.rememberedValue();
    if (errorHandlerChanged || errorHandlerObj == empty) {
      // Keyed on both viewModel and profile, so a new profile object yields a new
      // ProfileAvatarAction bound to it.
      errorHandlerObj = new ProfileAvatarAction(viewModel, profile);
      composer.updateRememberedValue(errorHandlerObj);
    }

    Function0 errorHandler = (Function0) errorHandlerObj;
    composer.endReplaceGroup();

    // errorHandler goes in third and badgeHandler fourth. The sheet slot lambda captures tag,
    // uiState and viewModel.
    GamificationComposablesKt.ProfileContent(
        profile,
        currentCommunity,
        errorHandler,
        badgeHandler,
        fillMaxSize,
        true,
        (Function1) clickHandler,
        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(/* key */ -2028419570, true, new SheetContentLambda(this.tag, uiState, viewModel), composer, 54),
        composer,
        12804096,
        0);

    // Operator precedence makes this (flags >> 3) & 0xe. Flags 24 shift to 3, which masks to 2;
    // flags 80 shift to 10, which stays 10.
    GamificationSheetKt.GamificationSheet(
        gamificationViewModel,
        scope.align(Modifier.Modifier.Companion, Alignment.Companion.getBottomCenter()),
        composer,
        flags >> 3 & 0xe,
        0);

    return unit;
  }
}
