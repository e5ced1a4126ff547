/*
 * Compose screens for browsing training content by content kind, sport and search query.
 * contentScreen takes the filter presenter and view model either from its arguments or from the
 * nearest ViewModelStoreOwner. It then remembers content, sport, category, selection, query and
 * toggle state plus two sheet controllers, launches an effect keyed by the selection, and lays out
 * a scaffold whose two composable lambdas receive that state. contentHeader emits a column that
 * holds a row with a back button and a search field, followed by the sport selector. Both
 * functions compute dirty flags, skip when every parameter reports unchanged, and register a
 * restart lambda that calls them again with the original flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;


import com.jalrilia.AppLocals;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ContentScreensKt {
    public static final void contentScreen(Navigator navigator, FilterPresenter presenter, FilterViewModel viewModel,
            String query, JalriliaContent content, JalriliaSport sport, Composer composer,
            int changed) {
        // Opens the restart group that endRestartGroup closes at the bottom.
        Composer restartComposer = composer.startRestartGroup(-1937688196);
        // Each parameter owns three bits after bit 0, where 2 inside a slot means same and 4 means
        // changed. navigator uses bits 1-3 (2 or 4), query bits 10-12 (1024 or 2048), content bits
        // 13-15 and sport bits 16-18. 0x90 marks presenter and viewModel as same without asking,
        // and content and sport are compared by ordinal, with -1 standing for null.
        int dirty = changed | (restartComposer.changed(navigator) ? 4 : 2) | 0x90 | (restartComposer.changed(query) ? 2048 : 1024)
                | (restartComposer.changed(content == null ? -1 : content.ordinal()) ? 16384 : 8192)
                | (restartComposer.changed(sport != null ? sport.ordinal() : -1) ? 131072 : 65536);
        FilterPresenter usedPresenter;
        FilterViewModel usedViewModel;
        // 0x12493 keeps bit 0 and the same bit of all six slots, so the masked value equals 74898
        // only when every slot reports same. For example, a changed query contributes 2048 instead
        // of 1024, the comparison differs and the body runs.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            int dirtyAfterDefaults;
            FilterViewModel resolvedViewModel;
            FilterPresenter resolvedPresenter;
            // Bit 0 of the caller's flags together with valid defaults means the previous defaults
            // still stand: the defaults group is skipped and the passed presenter and view model
            // are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // ~0x3f0 clears bits 4-9, the presenter and viewModel slots. For example, 0x12892
                // (navigator same, query changed, content and sport same) becomes 0x12802.
                dirtyAfterDefaults = dirty & ~0x3f0;
                resolvedPresenter = presenter;
                resolvedViewModel = viewModel;
            } else {
                // Without passed-in values, each model is loaded by class from the nearest
                // ViewModelStoreOwner, using that owner's default factory and creation parameters.
                ViewModelOwner presenterOwner = ViewModelOwners.current(restartComposer);
                // Without an owner no model can be loaded, so the screen reports the problem and
                // returns before any state is created.
                if (presenterOwner == null) {
                    StateErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory presenterFactory = ViewModelFactories.resolve(
                        ViewModelOwnerDefaults.factory(presenterOwner), restartComposer);
                CreationParams presenterParams = ViewModelOwnerDefaults.creationParams(presenterOwner);
                resolvedPresenter = (FilterPresenter) ViewModelLoader.load(Reflection.a(FilterPresenter.class),
                        presenterOwner, presenterFactory, presenterParams, restartComposer);
                // The view model repeats the owner lookup and load, this time for its own class.
                ViewModelOwner viewModelOwner = ViewModelOwners.current(restartComposer);
                if (viewModelOwner == null) {
                    StateErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory viewModelFactory = ViewModelFactories.resolve(
                        ViewModelOwnerDefaults.factory(viewModelOwner), restartComposer);
                CreationParams viewModelParams = ViewModelOwnerDefaults.creationParams(viewModelOwner);
                resolvedViewModel = (FilterViewModel) ViewModelLoader.load(Reflection.a(FilterViewModel.class),
                        viewModelOwner, viewModelFactory, viewModelParams, restartComposer);
                // Resolved defaults carry no change information from the caller, so both slots are
                // cleared on this path too.
                dirtyAfterDefaults = dirty & ~0x3f0;
            }
            restartComposer.endDefaults();
            Context context = (Context) restartComposer.consume(AndroidLocals.localContext);
            AppEnvironment environment = (AppEnvironment) restartComposer.consume(AppEnvironmentLocals.local);
            UserObject user = (UserObject) restartComposer.consume(AppLocals.localUser);
            // Remembered slots are matched by call order. The first composition reads the empty
            // sentinel and stores a value, and later passes get that value back. Adding, removing
            // or reordering any rememberedValue call shifts every slot after it.
            Object scopeSlot = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = EffectsSupport.createScope(EmptyCoroutineContext.b, restartComposer);
                restartComposer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            float defaultOffset = ScreenDefaults.offset;
            ScreenLayout layout = ScreenDefaults.remember(LayoutStates.remember(restartComposer), restartComposer);
            // The presenter's UI-state and sport-catalog flows become state objects, read by the
            // body lambda and by the sport seed below.
            MutableState uiState = FlowStates.collect(resolvedPresenter.uiState, restartComposer);
            MutableState catalogState = FlowStates.collect(resolvedPresenter.sportCatalog, restartComposer);
            Object contentSlot = restartComposer.rememberedValue();
            // Seeded from the content argument only while the slot is empty, so a different
            // content argument passed later does not reset the chosen content.
            if (contentSlot == empty) {
                contentSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(content, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(contentSlot);
            }
            MutableState contentState = (MutableState) contentSlot;
            Object sportSlot = restartComposer.rememberedValue();
            if (sportSlot == empty) {
                // The starting sport is what the catalog's value at first composition resolves the
                // sport argument to; later catalog values do not reseed it.
                sportSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((SportCatalog) catalogState.getValue()).resolve(sport), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(sportSlot);
            }
            MutableState sportState = (MutableState) sportSlot;
            // The current sport and content are the keys handed to SaveableStates.remember for the
            // category list.
            Object[] categoryKeys = {(JalriliaSport) sportState.getValue(), (JalriliaContent) contentState.getValue()};
            boolean viewModelChanged = restartComposer.changedInstance(resolvedViewModel);
            Object categoriesFactory = restartComposer.rememberedValue();
            // A new view model instance gets a new factory that captures it together with the
            // content and sport states.
            if (viewModelChanged || categoriesFactory == empty) {
                categoriesFactory = new CategoriesStateFactory(resolvedViewModel, contentState, sportState);
                restartComposer.updateRememberedValue(categoriesFactory);
            }
            MutableState categoriesState = (MutableState) SaveableStates.remember(categoryKeys,
                    (Function0) categoriesFactory, restartComposer, 0);
            Object[] selectionKeys = new Object[0];
            Object selectionFactory = restartComposer.rememberedValue();
            if (selectionFactory == empty) {
                selectionFactory = new SelectionStateFactory();
                restartComposer.updateRememberedValue(selectionFactory);
            }
            MutableState selectionState = (MutableState) SaveableStates.remember(selectionKeys,
                    (Function0) selectionFactory, restartComposer, 48);
            Object[] queryKeys = new Object[0];
            // 0x1c00 selects the query slot (bits 10-12), and 2048 there means the query argument
            // changed. For example, 0x12802 & 0x1c00 = 0x800, so the query factory is rebuilt with
            // the new text.
            int queryChanged = (dirtyAfterDefaults & 0x1c00) == 2048 ? 1 : 0;
            Object queryFactory = restartComposer.rememberedValue();
            if (queryChanged != 0 || queryFactory == empty) {
                queryFactory = new QueryStateFactory(query, 0);
                restartComposer.updateRememberedValue(queryFactory);
            }
            MutableState queryState = (MutableState) SaveableStates.remember(queryKeys, (Function0) queryFactory,
                    restartComposer, 0);
            Object[] toggleKeys = new Object[0];
            Object toggleFactory = restartComposer.rememberedValue();
            if (toggleFactory == empty) {
                toggleFactory = new ToggleStateFactory();
                restartComposer.updateRememberedValue(toggleFactory);
            }
            MutableState toggleState = (MutableState) SaveableStates.remember(toggleKeys, (Function0) toggleFactory,
                    restartComposer, 48);
            // Whenever the category list changes, a new editable state is built from
            // CollectionUtils.copyOf of it and replaces the previous editable state.
            boolean categoriesChanged = restartComposer.changed((List) categoriesState.getValue());
            Object editableSlot = restartComposer.rememberedValue();
            if (categoriesChanged || editableSlot == empty) {
                editableSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(CollectionUtils.copyOf((List) categoriesState.getValue()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(editableSlot);
            }
            MutableState editableCategories = (MutableState) editableSlot;
            // Two sheet controllers built with the same arguments, each paired with its own
            // visibility flag that starts false.
            SheetController firstSheet = SheetControllers.remember(6, 2, restartComposer);
            Object firstVisibleSlot = restartComposer.rememberedValue();
            if (firstVisibleSlot == empty) {
                firstVisibleSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(firstVisibleSlot);
            }
            MutableState firstSheetVisible = (MutableState) firstVisibleSlot;
            SheetController secondSheet = SheetControllers.remember(6, 2, restartComposer);
            Object secondVisibleSlot = restartComposer.rememberedValue();
            if (secondVisibleSlot == empty) {
                secondVisibleSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(secondVisibleSlot);
            }
            MutableState secondSheetVisible = (MutableState) secondVisibleSlot;
            String allTitle = StringResolver.get(restartComposer, R.string.filter_title_all);
            JalriliaContent selectedContent = (JalriliaContent) contentState.getValue();
            JalriliaSport selectedSport = (JalriliaSport) sportState.getValue();
            Object currentQuery = queryState.getValue();
            // The non-short-circuit | runs every changed and changedInstance call on each pass, so
            // each one records its slot and later slots stay aligned. The effect is rebuilt if any
            // of these inputs differs.
            boolean effectChanged = restartComposer.changed(queryState) | restartComposer.changedInstance(resolvedViewModel)
                    | restartComposer.changed(categoriesState) | restartComposer.changed(selectionState)
                    | restartComposer.changedInstance(resolvedPresenter) | restartComposer.changed(allTitle)
                    | restartComposer.changedInstance(environment) | restartComposer.changedInstance(context);
            Object effect = restartComposer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new FilterSelectionEffect(queryState, resolvedViewModel, selectionState, resolvedPresenter,
                        allTitle, environment, context, sportState, contentState, categoriesState, null);
                restartComposer.updateRememberedValue(effect);
            }
            // The effect is keyed by the selected content, the selected sport and the current
            // query value.
            EffectsSupport.launchedEffect(selectedContent, selectedSport, currentQuery, (Function2) effect,
                    restartComposer);
            LayoutInsets insets = layout.insets;
            // The resolved models are kept so the restart lambda reuses them instead of the raw
            // arguments.
            usedPresenter = resolvedPresenter;
            usedViewModel = resolvedViewModel;
            // Scaffold over the base modifier with the layout insets applied. The first lambda
            // receives layout, presenter, query, navigator, scope, toggle, content, sport and the
            // second sheet's visibility, and the second lambda receives the rest of the screen
            // state.
            ScreenScaffold.layout(InsetModifiers.apply(ElementModifier.Base.INSTANCE, insets, null),
                    ComposableLambdaKt.rememberComposableLambda(-901707464, true, new ContentTopBarLambda(layout, resolvedPresenter, queryState, navigator, scope, toggleState,
                    contentState, sportState, secondSheetVisible), restartComposer, 54), null,
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(39900365, true, new ContentBodyLambda(queryState, navigator, resolvedPresenter, scope, resolvedViewModel,
                    categoriesState, selectionState, allTitle, editableCategories, firstSheet, user, environment,
                    context, secondSheet, toggleState, contentState, uiState, sportState, firstSheetVisible,
                    catalogState, secondSheetVisible), restartComposer, 54), restartComposer, 805306416, 508);
        } else {
            // Nothing changed: the whole group is skipped and the arguments are recorded as given
            // for the restart lambda.
            restartComposer.skipToGroupEnd();
            usedPresenter = presenter;
            usedViewModel = viewModel;
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        // When the composer returns a scope, the lambda stored on it calls this screen again with
        // the same arguments and the original changed flags.
        if (recomposeScope != null) {
            recomposeScope.d = new ContentScreenRecomposer(navigator, usedPresenter, usedViewModel, query, content,
                    sport, changed);
        }
    }

    public static final void contentHeader(Navigator navigator, CategorySelectionViewModel selectionViewModel,
            JalriliaContent content, Function1 onContentSelected, JalriliaSport sport, Function1 onSportSelected,
            String query, Function1 onQueryChanged, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1280509172);
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        // Slots: navigator bits 1-3, selectionViewModel 4-6, content (by ordinal) 7-9, sport
        // 13-15, onSportSelected 16-18, query 19-21, onQueryChanged 22-24. Bits 10-12 belong to
        // onContentSelected and come only from the caller's flags. content and sport must be
        // non-null because ordinal() is called on them directly.
        int dirty = changed | (restartComposer.changed(navigator) ? 4 : 2)
                | (restartComposer.changed(selectionViewModel) ? 32 : 16)
                | (restartComposer.changed(content.ordinal()) ? 256 : 128)
                | (restartComposer.changed(sport.ordinal()) ? 16384 : 8192)
                | (restartComposer.changedInstance(onSportSelected) ? 131072 : 65536)
                | (restartComposer.changed(query) ? 1048576 : 524288)
                | (restartComposer.changedInstance(onQueryChanged) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the same bit of all eight slots, so the body is skipped only
        // when the masked value equals 0x492492, meaning every slot reports same and bit 0 is
        // clear.
        if (restartComposer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            ElementModifier.Base base = ElementModifier.Base.INSTANCE;
            // The column wraps its content, is painted with the palette's background colour in a
            // rectangle, and takes 32 as the second of its four padding values.
            ElementModifier columnModifier = Paddings.pad(Backgrounds.background(Sizes.wrap(base, null, 3),
                    ((AppPalette) restartComposer.consume(PaletteLocals.localPalette)).backgroundColor,
                    BasicShapes.rectangle), 0.0F, 32.0F, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.Defaults.start,
                    restartComposer, 0);
            long columnKey = restartComposer.getCompoundKeyHash();
            // Folds the composite key into an int hash.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionValues columnLocals = restartComposer.getCurrentCompositionLocalMap();
            ElementModifier materializedColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            NodeOps.COMPANION.getClass();
            NodeFactory.Constructor constructor = NodeOps.Companion.constructor;
            // Emitting a layout node needs an applier; without one, invalidApplier is called and
            // the throw ends the function.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // While inserting, a new layout node is created; on later passes the node already at
            // this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            NodeOps.Companion.PolicySetter setMeasurePolicy = NodeOps.Companion.setMeasurePolicy;
            // The node receives, in this order, its measure policy, its composition locals, the
            // key hash, a check step and the materialized modifier.
            NodeUpdater.set(restartComposer, columnPolicy, setMeasurePolicy);
            NodeOps.Companion.LocalsSetter setLocals = NodeOps.Companion.setLocals;
            NodeUpdater.set(restartComposer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            NodeOps.Companion.HashSetter setHash = NodeOps.Companion.setHash;
            NodeUpdater.update(restartComposer, columnHashValue, setHash);
            NodeOps.Companion.NodeCheck check = NodeOps.Companion.check;
            NodeUpdater.run(restartComposer, check);
            NodeOps.Companion.ModifierSetter setModifier = NodeOps.Companion.setModifier;
            NodeUpdater.set(restartComposer, materializedColumn, setModifier);
            // The row takes the full width (fraction 1.0), has 8 of padding on every side and
            // centres its children vertically.
            ElementModifier rowModifier = Paddings.padAll(Sizes.fillFraction(Sizes.wrapWidth(base, 3), 1.0F), 8.0F);
            Aligner.Vertical centerVertically = Alignments.Defaults.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, restartComposer, 48);
            long rowKey = restartComposer.getCompoundKeyHash();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionValues rowLocals = restartComposer.getCurrentCompositionLocalMap();
            ElementModifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            NodeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(restartComposer, rowLocals, setLocals);
            // The same hash update and check as the column, combined in one call.
            NodeUpdates.updateHash(rowHash, restartComposer, setHash, restartComposer, check);
            NodeUpdater.set(restartComposer, materializedRow, setModifier);
            // (dirty & 0xe) == 4 means the navigator slot reports changed, so the back action is
            // rebuilt around the new navigator.
            int navigatorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object backAction = restartComposer.rememberedValue();
            if (navigatorChanged != 0 || backAction == Composer.Companion.getEmpty()) {
                backAction = new NavigateBackAction(navigator, 0);
                restartComposer.updateRememberedValue(backAction);
            }
            IconButtons.show((Function0) backAction, null, false, null, null, BackIconContent.content,
                    restartComposer, 1572864, 62);
            // The shifts move the query slot from bits 19-21 to 4-6 and the onQueryChanged slot
            // from bits 22-24 to 10-12. For example, a changed query (1048576) >> 15 gives 32, a
            // changed value in the field's second slot.
            SearchFields.show(null, query, null, onQueryChanged, restartComposer,
                    dirty >> 15 & 0x70 | dirty >> 12 & 0x1c00, 5);
            // Closes the row, which makes the selector the column's second child.
            restartComposer.endNode();
            // >> 3 moves the slots from selectionViewModel through onSportSelected (bits 4-18)
            // down to bits 1-15, and & 0xfffe drops bit 0 and everything above bit 15. For
            // example, a same content (128) becomes 16.
            SportComposables.selector(selectionViewModel, content, onContentSelected, sport, onSportSelected,
                    restartComposer, dirty >> 3 & 0xfffe);
            // Closes the column opened above.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        // When a scope is returned, the stored lambda calls the header again with its original
        // arguments and flags.
        if (recomposeScope != null) {
            recomposeScope.d = new ContentHeaderRecomposer(navigator, selectionViewModel, content, onContentSelected,
                    sport, onSportSelected, query, onQueryChanged, changed);
        }
    }
}
