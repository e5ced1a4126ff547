/*
 * Composable menu body. It resolves a BlockUserViewModel from the current ViewModelStoreOwner and
 * hands it the profile through a launched LoadProfileEffect. It then builds a fresh list of menu
 * items from the view model's UI state and draws ProfileMenu only when that list is non-empty. A
 * ConfirmDialog follows whenever showConfirmBlock is set. Every callback is kept in the composer's
 * slots and rebuilt only when an object it captures changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Profile;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Profile menu with the report and block actions, plus the block confirmation dialog when the
 * state asks for it.
 */
public final class ProfileSettingsContent implements Function2 {
  public final Profile profile;
  public final Function0<Unit> onMenuAction;
  public final Function0<Unit> onBlockAction;

  public ProfileSettingsContent(
      Profile profile, Function0<Unit> onMenuAction, Function0<Unit> onBlockAction) {
    this.profile = profile;
    this.onMenuAction = onMenuAction;
    this.onBlockAction = onBlockAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Masks the low two bits and flips bit 1. An argument of 2 or 6 gives 0, while 0, 1 or 3 give
    // a non-zero value, so the else branch runs for those.
    int i = (((Number) obj2).intValue() & 3) ^ 2;
    // Because && short-circuits, composer.k() is consulted only when i is 0. If both hold, the
    // whole body is replaced by composer.G().
    if (i == 0 && composer.k()) {
      composer.G();
    } else {
      composer.N(-1614864554);
      ViewModelStoreOwner localStoreOwner = LocalViewModelOwner.current(composer);
      if (localStoreOwner == null) {
        cancel.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
      } else {
        CreationExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(localStoreOwner);
        ComposerScope scope = ScopeLocals.currentScope(composer);
        CloseableViewModel viewModel =
            ViewModelResolver.resolve(
                Reflection.a(BlockUserViewModel.class),
                localStoreOwner.getViewModelStore(),
                null,
                extras,
                scope,
                null);
        composer.H();
        BlockUserViewModel viewModel2 = (BlockUserViewModel) viewModel;
        // uiState3 is read again through getValue() at each use below, so every check sees the
        // state current at that point.
        final ClickHandler5 uiState3 = LifecycleCollector2.collectState(viewModel2.uiState6, composer);

        // Pass the profile to the view model whenever it changes
        composer.N(1902931611);
        // Using | rather than || keeps both z calls running on every pass, even when the first
        // already reports true.
        boolean profileChanged = composer.z(viewModel2) | composer.z(profile);
        Object profileEffectObj = composer.y();
        Object empty = Composer.Companion.a;
        // On the first pass the slot still holds empty, so a LoadProfileEffect is created then;
        // after that it is replaced only when profileChanged is true.
        if (profileChanged || profileEffectObj == empty) {
          profileEffectObj = new LoadProfileEffect(viewModel2, profile, null);
          composer.s(profileEffectObj);
        }

        Function2 profileEffect = (Function2) profileEffectObj;
        composer.H();
        // The effect is keyed on this.profile, the same field captured by the remembered
        // LoadProfileEffect.
        SideEffectRunner.launchEffect(composer, this.profile, profileEffect);

        // Build menu items
        composer.N(1902935213);
        // The list is rebuilt from scratch on every pass. It holds at most two items: report
        // first, then block.
        final ArrayList<MenuItem> glanceMenuItems = new ArrayList<MenuItem>();
        final BlockUserViewModel.UiState pvPair = (BlockUserViewModel.UiState) uiState3.getValue();
        Profile shownProfile = pvPair.profile;

        composer.N(1902936168);
        // A null profile skips both items, which leaves the list empty and hides the menu.
        if (shownProfile != null) {
          composer.N(1097330584);
          if (((BlockUserViewModel.UiState) uiState3.getValue()).canBeReported) {
            AppStore reportIcon = ReportIcon.get();
            String reportLabel = StringResolver.getString(composer, 2132018899);
            composer.N(-869993194);
            Function0<Unit> onMenu = this.onMenuAction;
            // The report lambda captures both onMenuAction and the view model, so it is rebuilt
            // when either check reports a change.
            boolean reportChanged = composer.M(onMenu) | composer.z(viewModel2);
            Object reportActionObj = composer.y();
            if (reportChanged || reportActionObj == empty) {
              reportActionObj = new MenuActionLambda(onMenu, viewModel2, 1);
              composer.s(reportActionObj);
            }

            Function0 reportAction = (Function0) reportActionObj;
            composer.H();
            glanceMenuItems.add(new MenuItem(reportLabel, reportAction, reportIcon, true));
          }

          composer.H();
          composer.N(1097343560);
          if (((BlockUserViewModel.UiState) uiState3.getValue()).canBeBlocked) {
            // The block icon is built on the first pass that needs it and stored in the static
            // BlockIcon.cached field; later passes reuse that instance.
            AppStore blockIcon = BlockIcon.cached;
            if (blockIcon == null) {
              AppStore.Builder iconBuilder =
                  new AppStore.Builder(
                      "Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
              EmptyList emptyPath = EmptyListHolder.EMPTY_LIST;
              SolidColorBrush brush = new SolidColorBrush(Color2.black);
              PathBuilder path = new PathBuilder();
              path.lineTo(12.0F, 2.0F);
              path.cubicTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
              path.relativeQuadTo(4.48F, 10.0F, 10.0F, 10.0F);
              path.relativeQuadTo(10.0F, -4.48F, 10.0F, -10.0F);
              path.quadTo(17.52F, 2.0F, 12.0F, 2.0F);
              path.close();
              path.lineTo(4.0F, 12.0F);
              path.relativeCubicTo(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
              path.relativeCubicTo(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
              path.moveTo(5.69F, 16.9F);
              path.cubicTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
              path.close();
              path.lineTo(12.0F, 20.0F);
              path.relativeCubicTo(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
              path.moveTo(18.31F, 7.1F);
              path.cubicTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
              path.relativeCubicTo(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
              path.close();
              ((AppStore.Builder) null).addPath(iconBuilder, path.nodes, brush);
              blockIcon = iconBuilder.build();
              BlockIcon.cached = blockIcon;
            }
            String blockLabel = StringResolver.getString(composer, 2132017498);
            composer.N(-869980404);
            boolean blockChanged = composer.z(viewModel2);
            Object blockActionObj = composer.y();
            if (blockChanged || blockActionObj == empty) {
              // The block action captures only the view model, so only a new instance rebuilds it.
              blockActionObj = new ResetAction(viewModel2, 2);
              composer.s(blockActionObj);
            }

            Function0 blockAction = (Function0) blockActionObj;
            composer.H();
            glanceMenuItems.add(new MenuItem(blockLabel, blockAction, blockIcon, true));
          }

          composer.H();
        }

        composer.H();
        composer.H();

        composer.N(1902960342);
        if (!glanceMenuItems.isEmpty()) {
          ProfileMenuKt.ProfileMenu(
              this.onMenuAction,
              glanceMenuItems,
              Modifier.ModifierCompanion.INSTANCE,
              composer,
              0,
              0);
        }

        composer.H();

        // The dialog depends only on showConfirmBlock, so it can appear even when the profile is
        // null and no menu is drawn.
        if (((BlockUserViewModel.UiState) uiState3.getValue()).showConfirmBlock) {
          String titleText = StringResolver.getString(composer, 2132017497);
          String messageText = StringResolver.getString(composer, 2132017496);
          String confirmText = StringResolver.getString(composer, 2132017651);
          String dismissText = StringResolver.getString(composer, 2132017648);
          boolean isBlocking = ((BlockUserViewModel.UiState) uiState3.getValue()).isBlocking;
          TextResource blockError = ((BlockUserViewModel.UiState) uiState3.getValue()).blockError;

          composer.N(1902979704);
          // A null blockError gives a null errorText; otherwise the text resource is resolved
          // within this composition.
          String errorText = blockError == null ? null : blockError.resolveComposable(composer);
          composer.H();
          composer.N(1902980895);
          boolean viewModelChanged = composer.z(viewModel2);
          Function0<Unit> onBlock = this.onBlockAction;
          boolean confirmChanged = viewModelChanged | composer.M(onBlock);
          Object confirmActionObj = composer.y();
          if (confirmChanged || confirmActionObj == empty) {
            // The confirm action captures the view model and onBlockAction and is rebuilt when
            // either changes; the dismiss action below captures only the view model.
            confirmActionObj = new IndexedAction(2, viewModel2, onBlock);
            composer.s(confirmActionObj);
          }

          Function0 confirmAction = (Function0) confirmActionObj;
          composer.H();
          composer.N(1902983283);
          boolean dismissChanged = composer.z(viewModel2);
          Object dismissActionObj = composer.y();
          if (dismissChanged || dismissActionObj == empty) {
            dismissActionObj = new DialogDismissAction(viewModel2, 1);
            composer.s(dismissActionObj);
          }

          Function0 dismissAction = (Function0) dismissActionObj;
          composer.H();
          // ConfirmDialog takes the message first and the title sixth, followed by the error text
          // and the isBlocking flag.
          AudioComposablesKt.ConfirmDialog(
              messageText,
              confirmText,
              dismissText,
              confirmAction,
              dismissAction,
              titleText,
              errorText,
              isBlocking,
              composer,
              0,
              0);
        }
      }
    }

    return Unit.INSTANCE;
  }
}
