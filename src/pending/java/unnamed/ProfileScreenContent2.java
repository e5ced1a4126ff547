package unnamed;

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

/**
 * Profile screen body. It resolves a GamificationViewModel2, refreshes on resume and runs a
 * gamification effect. Once the state holds a profile, it shows ProfileContent and then the
 * GamificationSheet.
 */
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

    // These getClass calls throw NullPointerException on a null scope or view model before
    // anything is composed.
    scope.getClass();
    gamificationViewModel.getClass();
    composer.N(-1614864554);
    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelOwner.current(composer);
    // Without a ViewModelStoreOwner no view model can be resolved, so this returns null instead of
    // Unit.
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

    composer.H();

    GamificationViewModel2 viewModel = (GamificationViewModel2) gamificationViewModel2;
    MutableState uiState = LifecycleCollector2.collectState(viewModel.state, composer);
    LifecycleOwner2.LoaderCallbacks lifecycleCallbacks = LifecycleOwner2.LoaderCallbacks.ON_RESUME;
    composer.N(435301600);
    boolean lifecycleChanged = composer.z(viewModel);
    Object lifecycleCallbackObj = composer.y();

    Object empty = Composer.Companion.a;
    // The resume callback is rebuilt only when the view model changed or the read value is empty.
    // Otherwise the object read back is used as is.
    if (lifecycleChanged || lifecycleCallbackObj == empty) {
      lifecycleCallbackObj = new ResumeAction(viewModel);
      composer.s(lifecycleCallbackObj);
    }

    Function0 lifecycleCallback = (Function0) lifecycleCallbackObj;
    composer.H();
    LifecycleEffects.onEvent(lifecycleCallbacks, null, lifecycleCallback, composer, 6);

    Unit unit = Unit.INSTANCE;
    composer.N(435303400);
    // This depends on both view models, so replacing either one builds a new effect holding the
    // current pair.
    boolean composeChanged = composer.z(viewModel) | composer.z(gamificationViewModel);
    Object composeEffectObj = composer.y();
    if (composeChanged || composeEffectObj == empty) {
      composeEffectObj = new GamificationEffect(viewModel, gamificationViewModel, null);
      composer.s(composeEffectObj);
    }

    Function2 composeEffect = (Function2) composeEffectObj;
    composer.H();
    // The key is Unit, which never changes between calls.
    SideEffectRunner.launchEffect(composer, unit, composeEffect);
    CurrentUserProfile profile = ((GamificationViewModel2.UiState) uiState.getValue()).profile;

    // Until the state carries a profile nothing further is shown, not even the sheet.
    if (profile == null) {
      return unit;
    }

    Modifier fillMaxSize =
        PaddingModifier.fillMaxSize(Modifier.ModifierCompanion.INSTANCE, 1.0F);
    CommunityConfig currentCommunity =
        ((GamificationViewModel2.UiState) uiState.getValue()).communityConfig;
    composer.N(-1241346169);
    boolean profileFieldsChanged = composer.z(viewModel);
    Object clickHandlerObj = composer.y();
    if (profileFieldsChanged || clickHandlerObj == empty) {
      // This binds navigateToProfileEdit by name and JVM signature. Renaming that method or
      // changing its ProfileField parameter must be mirrored in both strings.
      clickHandlerObj =
          new ProfileFieldHandler(
              1,
              viewModel,
              GamificationViewModel2.class,
              "navigateToProfileEdit",
              "navigateToProfileEdit(Lcom/dalnoren/sdk/domain/model/ProfileField;)V",
              0);
      composer.s(clickHandlerObj);
    }

    KFunction clickHandler = (KFunction) clickHandlerObj;
    composer.H();
    composer.N(-1241343859);
    boolean badgeHandlerChanged = composer.z(gamificationViewModel);
    Object actionHandlerObj = composer.y();
    if (badgeHandlerChanged || actionHandlerObj == empty) {
      actionHandlerObj =
          new ReceiverInvoker(
              0,
              gamificationViewModel,
              GamificationViewModel3.class,
              "showGamificationSheet",
              "showGamificationSheet(Z)V",
              0);
      composer.s(actionHandlerObj);
    }

    Function0 badgeHandler = (Function0) actionHandlerObj;
    composer.H();
    composer.N(-1241349949);
    // The profile is part of the key, so a new profile yields a new avatar action.
    boolean errorHandlerChanged = composer.z(viewModel) | composer.z(profile);
    Object errorHandlerObj = composer.y();
    if (errorHandlerChanged || errorHandlerObj == empty) {
      errorHandlerObj = new ProfileAvatarAction(viewModel, profile);
      composer.s(errorHandlerObj);
    }

    Function0 errorHandler = (Function0) errorHandlerObj;
    composer.H();

    GamificationComposablesKt.ProfileContent(
        profile,
        currentCommunity,
        errorHandler,
        badgeHandler,
        fillMaxSize,
        true,
        (Function1) clickHandler,
        ComposeLambdas.composableLambda(
            /* key */ -2028419570,
            new SheetContentLambda(this.tag, uiState, viewModel),
            composer),
        composer,
        12804096,
        0);

    // The sheet is aligned to bottom center inside the receiving AlignScope.
    GamificationSheetKt.GamificationSheet(
        gamificationViewModel,
        scope.align(Modifier.ModifierCompanion.INSTANCE, Alignment.Companion.getBottomCenter()),
        composer,
        flags >> 3 & 0xe,
        0);

    return unit;
  }
}
