/*
 * Builds the comments screen and the per-comment options sheet as restartable Compose functions.
 * CommentsScreen takes its CommentListViewModel from the argument or from the current store owner,
 * collects two of the model's state streams, and remembers a coroutine scope, saveable list, input
 * and selection states, and a sheet-visibility flag. It then lays out a scaffold from three
 * content lambdas, runs a launched effect and a buffered paging effect, and adds a modal sheet
 * while the flag is true. CommentOptionsSheet shows a titled sheet whose content receives the
 * comment and the like, dislike and dismiss callbacks. Both functions build a dirty bitmask to
 * decide between running and skipping, and both leave a lambda in the recompose scope that calls
 * them again.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.ContentType;
import com.jalrilia.HomeScreenKt;
import com.jalrilia.comment.CommentsObject;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CommentComposablesKt3 {
    public static final void CommentOptionsSheet(ListMixer productListState, CommentsObject comment, Function1<? super CommentsObject, Unit> onLikeClicked, Function1<? super CommentsObject, Unit> onDislikeClicked, Function0<Unit> onDismiss, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(-2140176527);
        // Each parameter owns a slot of bits in dirty: the upper bit means changed and the lower
        // bit means unchanged. For example, a comment that z reports as changed adds 32 and one it
        // reports as unchanged adds 16.
        int dirty = (restartComposer.z(productListState) ? 4 : 2) | changed | (restartComposer.z(comment) ? 32 : 16) | (restartComposer.z(onLikeClicked) ? 256 : 128) | (restartComposer.z(onDislikeClicked) ? 2048 : 1024) | (restartComposer.z(onDismiss) ? 16384 : 8192);
        // The mask 9363 keeps bit 0 plus the unchanged bit of all five slots. The result equals
        // 9362 only when every slot reads unchanged and bit 0 is clear, and only that case takes
        // the skipping branch.
        if (restartComposer.r(dirty & 1, (dirty & 9363) != 9362)) {
            String title = StringResolver.resolve(restartComposer, 2132020252);
            SheetHost.Sheet.show(title, ComposeLambdas.create(-778677928, new CommentOptionsContent(productListState, comment, onLikeClicked, onDismiss, onDislikeClicked), restartComposer), restartComposer, 432);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // When a recompose scope exists, it receives a CommentsSectionContent built from the
            // same arguments and the caller's original changed flags, so this sheet can be rerun
            // on its own.
            scope.d = new CommentsSectionContent(productListState, comment, onLikeClicked, onDislikeClicked, onDismiss, changed);
        }
    }

    public static final void CommentsScreen(final int id, final Integer optionalId, final ContentType contentType, final Navigator navigator, CommentListViewModel commentListViewModel, androidx.compose.runtime.a composer, final int changed) {
        CommentListViewModel viewModel;
        // getClass acts as a null check and throws NullPointerException for a null navigator
        // before any composition work starts.
        navigator.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(2088326912);
        // id and contentType are compared by value with e (the enum through its ordinal), while
        // optionalId and navigator go through M. The constant 8192 marks the view model slot as
        // unchanged, so that parameter never forces a run on its own.
        int dirty = changed | (restartComposer.e(id) ? 4 : 2) | (restartComposer.M(optionalId) ? 32 : 16) | (restartComposer.e(contentType.ordinal()) ? 256 : 128) | (restartComposer.M(navigator) ? 2048 : 1024) | 8192;
        if (restartComposer.r(dirty & 1, (dirty & 9363) != 9362)) {
            restartComposer.B0();
            // On a fresh call (bit 0 of changed clear), or when h0 is true, the view model comes
            // from the current store owner. Otherwise the passed-in model is used as it is.
            if ((changed & 1) == 0 || restartComposer.h0()) {
                StoreOwner owner = OwnerLocals.current(restartComposer);
                // With no store owner the function logs, calls a0 and b0 to close the groups it
                // has opened, and returns early. In that case nothing is drawn and no restart
                // lambda is registered.
                if (owner == null) {
                    Logger2.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    restartComposer.a0();
                    restartComposer.b0();
                    return;
                }
                ViewModelRegistry.Builder registry = ViewModelRegistries.rememberRegistry(DefaultFactoryProvider.factoryFor(owner), restartComposer);
                ExtrasBundle extras = DefaultFactoryProvider.extrasFor(owner);
                // The model is created from its class reference together with the owner's default
                // factory and extras, and the factory registry is remembered across
                // recompositions.
                viewModel = (CommentListViewModel) ViewModelCreationKt.createViewModel(Reflection.a(CommentListViewModel.class), owner, registry, extras, restartComposer);
            } else {
                restartComposer.G();
                viewModel = commentListViewModel;
            }
            restartComposer.a0();
            // The Android Context is read here and captured by the sheet content further down.
            final Context context = (Context) restartComposer.O(ContextLocals.LocalContext);
            final ObservableState uiState = LifecycleCollector2.collectStateAtLifecycle(viewModel.uiState, restartComposer);
            final ObservableState immutableState = LifecycleCollector2.collectStateAtLifecycle(viewModel.immutableState, restartComposer);
            final IconSource indexState = PagerDefaults.rememberIndexState(0, 3, restartComposer);
            // y returns the value remembered in this slot, and the empty sentinel marks the first
            // composition. The scope is therefore created only once, stored with s, and reused on
            // every later recomposition; the same pattern covers each remembered value below.
            Object scopeValue = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (scopeValue == empty) {
                scopeValue = SideEffectRunner.createScope(EmptyCoroutineContext.b, restartComposer);
                restartComposer.s(scopeValue);
            }
            final TaskScope coroutineScope = (TaskScope) scopeValue;
            Object[] objArr = new Object[0];
            Object commentsInit = restartComposer.y();
            if (commentsInit == empty) {
                commentsInit = new CommentsStateInit();
                restartComposer.s(commentsInit);
            }
            // The empty key arrays mean these saveable states are never reset by changing inputs,
            // and the init lambdas only supply their first values.
            ObservableState commentsState = (ObservableState) SaveableStateKt.rememberSaveable(objArr, (Function0) commentsInit, restartComposer, 48);
            SheetModel sheetState = ScaleMathKt.rememberSheetState(6, 2, restartComposer);
            Object showSheetValue = restartComposer.y();
            if (showSheetValue == empty) {
                // The sheet starts hidden, and from here on its visibility is driven only through
                // this shared flag.
                showSheetValue = androidx.compose.runtime.i.g(Boolean.FALSE);
                restartComposer.s(showSheetValue);
            }
            final ObservableState showSheet = (ObservableState) showSheetValue;
            Object[] objArr2 = new Object[0];
            Object inputInit = restartComposer.y();
            if (inputInit == empty) {
                inputInit = new InputStateInit();
                restartComposer.s(inputInit);
            }
            final ObservableState inputState = (ObservableState) SaveableStateKt.rememberSaveable(objArr2, (Function0) inputInit, restartComposer, 48);
            Object[] objArr3 = new Object[0];
            Object selectionInit = restartComposer.y();
            if (selectionInit == empty) {
                selectionInit = new SelectionStateInit(0);
                restartComposer.s(selectionInit);
            }
            final ObservableState selectionState = (ObservableState) SaveableStateKt.rememberSaveable(objArr3, (Function0) selectionInit, restartComposer, 48);
            String inputLabel = StringResolver.resolve(restartComposer, 2132019785);
            String inputHint = StringResolver.resolve(restartComposer, 2132019784);
            String sendLabel = StringResolver.resolve(restartComposer, 2132018001);
            final UserObject userObject = (UserObject) restartComposer.O(HomeScreenKt.getLocalUser());
            // userReady is read from the current uiState value on each composition, so it follows
            // every new state the model emits.
            final boolean userReady = ((ApplicationState) uiState.getValue()).userContext.isReady();
            // The dirty checks select single slots: mask 14 equal to 4 means id changed, mask 112
            // equal to 32 means optionalId changed, and mask 896 equal to 256 means contentType
            // changed. Any of these, or a new immutableState, viewModel or user, rebuilds the
            // ContentActionRunner so that it captures the current values.
            boolean effectChanged = ((dirty & 14) == 4) | restartComposer.M(immutableState) | restartComposer.z(viewModel) | ((dirty & 896) == 256) | ((dirty & 112) == 32) | restartComposer.z(userObject);
            Object effect = restartComposer.y();
            if (effectChanged || effect == empty) {
                effect = new ContentActionRunner(id, viewModel, contentType, optionalId, userObject, immutableState, null);
                restartComposer.s(effect);
            }
            // The key passed to the effect is the constant Unit.a, and only the remembered lambda
            // carries the changing inputs.
            SideEffectRunner.LaunchedEffect(restartComposer, Unit.a, (Function2) effect);
            // showSheet holds a Boolean, so this unboxing cannot fail.
            boolean sheetVisible = (Boolean) showSheet.getValue();
            Object hideSheet = restartComposer.y();
            if (hideSheet == empty) {
                hideSheet = new HideSheetAction(showSheet, 0);
                restartComposer.s(hideSheet);
            }
            // Back presses are intercepted only while the sheet flag is true, and in that case
            // they go to the remembered HideSheetAction.
            BackHandling.BackHandler(sheetVisible, (Function0) hideSheet, restartComposer, 48, 0);
            // The three ComposeLambdas supply the top bar, the input bar and the list content, and
            // the integer passed to each create call is its group key. The input bar and the list
            // share indexState, inputState and showSheet with the rest of this screen.
            ScaffoldHost.Scaffold(null, ComposeLambdas.create(1654233788, new CommentsTopBar(navigator, contentType), restartComposer), ComposeLambdas.create(992644315, new CommentsInputBar(viewModel, userReady, navigator, uiState, immutableState, inputState, contentType, id, inputLabel, inputHint, sendLabel, optionalId, userObject, coroutineScope, indexState), restartComposer), null, null, 0, 0L, 0L, null, ComposeLambdas.create(-278227631, new CommentsListContent(userReady, navigator, viewModel, immutableState, indexState, inputState, selectionState, contentType, id, optionalId, commentsState, showSheet), restartComposer), restartComposer, 805306800, 505);
            // Uses the same change rules as the effect above, plus commentsState and the coroutine
            // scope, since the DismissAction captures both of them.
            boolean loadChanged = restartComposer.M(immutableState) | restartComposer.M(commentsState) | restartComposer.z(coroutineScope) | restartComposer.z(viewModel) | ((dirty & 896) == 256) | ((dirty & 14) == 4) | ((dirty & 112) == 32) | restartComposer.z(userObject);
            Object loadMore = restartComposer.y();
            if (loadChanged || loadMore == empty) {
                loadMore = new DismissAction(commentsState, coroutineScope, immutableState, viewModel, contentType, id, optionalId, userObject);
                restartComposer.s(loadMore);
            }
            // indexState is shared with the list content, so BufferedEffect watches the same index
            // that the list uses.
            PagingEffects.BufferedEffect(indexState, 0, (Function0) loadMore, restartComposer, 48);
            // Both branches open a replace group with their own key and close it with Z(false), so
            // the groups stay balanced whether the sheet is shown or not.
            if ((Boolean) showSheet.getValue()) {
                restartComposer.N(753892845);
                // The sheet background comes from the theme's AppColors, which are read only while
                // the sheet is visible.
                long sheetColor = ((AppColors) restartComposer.O(AppTheme.LocalAppColors)).sheetBackground;
                Object dismissSheet = restartComposer.y();
                if (dismissSheet == empty) {
                    dismissSheet = new SheetDismissAction(showSheet, 0);
                    restartComposer.s(dismissSheet);
                }
                // The sheet content receives sheetState and showSheet together with the model and
                // the ids, so the actions inside it can act on both.
                ScaleMathKt.ModalSheet((Function0) dismissSheet, null, sheetState, 0.0f, false, null, sheetColor, 0L, 0L, null, null, null, ComposeLambdas.create(718714727, new CommentSheetContent(selectionState, coroutineScope, viewModel, contentType, id, optionalId, context, userObject, sheetState, immutableState, showSheet), restartComposer), restartComposer, 6, 3072, 8122);
                restartComposer.Z(false);
            } else {
                restartComposer.N(755887106);
                restartComposer.Z(false);
            }
        } else {
            // On the skip path the argument view model is kept as it is, so the restart lambda
            // receives it unchanged.
            restartComposer.G();
            viewModel = commentListViewModel;
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The restart lambda captures the view model that was resolved above rather than the
            // parameter, so a rerun reuses the same instance instead of looking it up again.
            scope.d = new CommentsScreenContent(id, optionalId, contentType, navigator, viewModel, changed);
        }
    }
}
