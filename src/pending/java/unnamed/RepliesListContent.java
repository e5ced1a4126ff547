/*
 * Composable body for a comment's replies list. It builds a view-model key from the comment id,
 * the replies feed id, the expanded flag and the list key, then resolves a RepliesListViewModel
 * under that key and collects its UI state. It registers resume and pause lifecycle actions on
 * that view model. It renders the list in a refreshable box and launches two side effects, one
 * keyed on the scroll index and one on the list state. Each callback object is remembered in a
 * composer slot and rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class RepliesListContent implements Function2 {
    public final Comment comment;
    public final ComposableContent4 contentSlot;
    public final boolean expanded;
    public final boolean isLoading;
    /**
     * Applied to the refreshable box that wraps the list.
     */
    public final ModifierSpec listModifier;
    /**
     * Part of the view-model key, so different list keys get separate view models.
     */
    public final String listKey;
    public final Function0<Unit> onReplyClick;
    /**
     * Passed through to the list body.
     */
    public final float padding;

    public RepliesListContent(Comment comment, boolean expanded, String listKey, boolean isLoading, Function0 onReplyClick, ModifierSpec listModifier, float padding, ComposableContent4 contentSlot) {
        ComposableContent4 defaultSlot = SharedComposables.defaultContent;
        this.comment = comment;
        this.expanded = expanded;
        this.listKey = listKey;
        this.isLoading = isLoading;
        this.onReplyClick = onReplyClick;
        this.listModifier = listModifier;
        this.padding = padding;
        this.contentSlot = contentSlot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2 and composer.k() allows a skip,
        // composer.G() skips the whole body; otherwise everything below runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            Comment comment = this.comment;
            // After the prefix built from the comment and feed ids, the key gets the expanded flag
            // and the list key. For example, expanded true and list key "main" end it with
            // "_true_main". A change to any part makes a different key.
            StringBuilder keyBuilder = StringBuilderFactory2.start("repliesList_", comment.getId(), "_", comment.getRepliesFeeds().getId(), "_");
            boolean expanded = this.expanded;
            keyBuilder.append(expanded);
            keyBuilder.append("_");
            String listKey = this.listKey;
            keyBuilder.append(listKey);
            String viewModelKey = keyBuilder.toString();
            composer.N(1108804187);
            // The initializer is rebuilt only when the comment, the expanded flag or the list key
            // changed, or the slot is still empty, and the new one is stored back in the slot.
            boolean initializerChanged = composer.z(comment) | composer.b(expanded) | composer.M(listKey);
            Object initializerValue = composer.y();
            Object empty = Composer.Companion.a;
            if (initializerChanged || initializerValue == empty) {
                initializerValue = new RepliesViewModelInitializer(comment, expanded, listKey);
                composer.s(initializerValue);
            }
            Function0 initializer = (Function0) initializerValue;
            ViewModelStoreOwner owner = ViewModelOwnerLookup.current(composer, -1614864554, composer);
            // Without a ViewModelStoreOwner no view model can be resolved, so the body stops here.
            if (owner == null) {
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras viewModelCreationExtras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
            ComposerScope factoryScope = ViewModelFactoryDefaults.current(composer);
            // The key, the creation extras, the factory scope and the remembered initializer
            // together decide which view model comes back from the owner's store.
            CloseableViewModel resolvedViewModel = ViewModelResolver.get(Reflection.a(RepliesListViewModel.class), owner.getViewModelStore(), viewModelKey, viewModelCreationExtras, factoryScope, initializer);
            // Closes the group opened before the initializer was remembered. Each N call here is
            // paired with one H, which keeps slot positions stable between compositions.
            composer.H();
            RepliesListViewModel repliesViewModel = (RepliesListViewModel) resolvedViewModel;
            // The collected state is read below for the refreshing flag, the scroll index and the
            // list body.
            ObservableState collectStateAtLifecycle = LifecycleCollector2.collectStateAtLifecycle(repliesViewModel.uiStateFlow, composer);
            IconSource listState = ScrollStateFactory.remember(0, 3, composer);
            LifecycleOwner2.LoaderCallbacks resumeEvent = LifecycleOwner2.LoaderCallbacks.ON_RESUME;
            composer.N(1108811230);
            boolean resumeChanged = composer.z(repliesViewModel);
            Object resumeValue = composer.y();
            if (resumeChanged || resumeValue == empty) {
                // Remembered per view model, so recompositions reuse the same resume action while
                // the view model is unchanged.
                resumeValue = new ResetAction(repliesViewModel, 3);
                composer.s(resumeValue);
            }
            Function0 onResume = (Function0) resumeValue;
            composer.H();
            // Both lifecycle hooks are registered on each full pass, each with its own remembered
            // action.
            LifecycleEffects.onEvent(resumeEvent, null, onResume, composer, 6);
            LifecycleOwner2.LoaderCallbacks pauseEvent = LifecycleOwner2.LoaderCallbacks.ON_PAUSE;
            composer.N(1108813661);
            boolean pauseChanged = composer.z(repliesViewModel);
            Object pauseValue = composer.y();
            if (pauseChanged || pauseValue == empty) {
                pauseValue = new ViewModelTask(repliesViewModel, 2);
                composer.s(pauseValue);
            }
            Function0 onPause = (Function0) pauseValue;
            composer.H();
            LifecycleEffects.onEvent(pauseEvent, null, onPause, composer, 6);
            // The box shows refreshing when either flag is true. For example, isLoading false with
            // isRefreshing true still shows refreshing.
            boolean refreshing = this.isLoading || ((ItemListViewModel.UiState) collectStateAtLifecycle.getValue()).isRefreshing;
            composer.N(1108818729);
            Function0<Unit> onReplyClick = this.onReplyClick;
            boolean refreshChanged = composer.M(onReplyClick) | composer.z(repliesViewModel);
            Object refreshValue = composer.y();
            if (refreshChanged || refreshValue == empty) {
                // The refresh action captures both the reply click callback and the view model, so
                // a change to either one rebuilds it.
                refreshValue = new ReplyRefreshAction(1, onReplyClick, repliesViewModel);
                composer.s(refreshValue);
            }
            Function0 onRefresh = (Function0) refreshValue;
            composer.H();
            ComposableContent4 defaultSlot = SharedComposables.defaultContent;
            float padding = this.padding;
            ComposableContent4 contentSlot = this.contentSlot;
            // The list body gets the scroll state, padding, content slot, collected state and view
            // model, and it is remembered under a fixed key.
            ComposableContent4 content = ComposeLambdas.remember(-1906734954, new RepliesListBody(listState, padding, contentSlot, collectStateAtLifecycle, repliesViewModel), composer);
            RefreshableBox.render(refreshing, onRefresh, this.listModifier, false, null, content, composer, 196608, 24);
            // The scroll index is read again here and passed below as the key of the scroll
            // effect.
            Integer scrollIndex = ((ItemListViewModel.UiState) collectStateAtLifecycle.getValue()).scrollIndex;
            composer.N(1108867168);
            boolean scrollChanged = composer.M(collectStateAtLifecycle) | composer.M(listState) | composer.z(repliesViewModel);
            Object scrollValue = composer.y();
            if (scrollChanged || scrollValue == empty) {
                // The scroll effect captures the view model, the collected state and the scroll
                // state, and it is rebuilt when any of them changes.
                scrollValue = new ScrollToIndexEffect(repliesViewModel, collectStateAtLifecycle, listState, null);
                composer.s(scrollValue);
            }
            Function2 scrollEffect = (Function2) scrollValue;
            composer.H();
            SideEffectRunner.launch(composer, scrollIndex, scrollEffect);
            composer.N(1108873189);
            boolean listStateChanged = composer.M(listState) | composer.z(repliesViewModel);
            Object listStateValue = composer.y();
            if (listStateChanged || listStateValue == empty) {
                // The second effect captures the scroll state and the view model, and the scroll
                // state object itself is its key.
                listStateValue = new ListStateEffect(listState, repliesViewModel, null);
                composer.s(listStateValue);
            }
            composer.H();
            SideEffectRunner.launch(composer, listState, (Function2) listStateValue);
        }
        // Unit is returned both after a skip and after a full pass.
        return Unit.a;
    }
}
