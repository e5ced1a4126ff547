/*
 * Builds Jetpack Compose UI for playlists and training content. PlaylistSummary shows a playlist
 * image, then a card row with the title and author, a stats row made of three StatRow calls (video
 * count, distance, minutes), and an ExpandableText description that carries onDelete.
 * ContentCategoryScreen resolves three view models unless the caller supplied them and collects
 * their flows into states. It then launches a ContentPlaylistLoader, fills a LazyRow through
 * ContentListBuilder, and passes LoadMoreAction to EndReachedDetector.observe with the same pager
 * state. All three functions combine a dirty bitmask with the caller's changed bits, and each ends
 * by storing a *Recompose object that holds its arguments.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.ContentType;
import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Static holder with no fields; every function takes a composer and a caller-supplied changed
 * mask, and PlaylistSummary calls StatRow three times.
 */
public final class PlaylistComposables {
    /**
     * Output is a 250-high full-width image, then a card row containing the title and a nested
     * stats row, then a padded description column. onDelete is never invoked here; it is only
     * wrapped in a CallbackForwarder that is handed to ExpandableText.
     */
    public static final void PlaylistSummary(
            PlaylistState playlist,
            Function1<? super Boolean, Unit> onDelete,
            androidx.compose.runtime.a composer,
            int changed
    ) {
        androidx.compose.runtime.c composer2 = composer.j(393208725);
        ComposerHandle relocatable = composer2.a_4;
        // The playlist slot gets 4 when its check returns true and 2 otherwise. The onDelete slot
        // gets 32 or 16 in the same way. Both are OR'd over the caller's changed bits.
        int dirty = changed | (composer2.z(playlist) ? 4 : 2) | (composer2.z(onDelete) ? 32 : 16);
        // Mask 19 keeps bit 0 and both parameter slots, and the result equals 18 only when both
        // read as unchanged (2 + 16) and bit 0 is clear. Example: a changed playlist gives dirty
        // 4|16 = 20, and 20 & 19 = 16, which is not 18, so the body runs.
        if (composer2.r(dirty & 1, (dirty & 19) != 18)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 250.0f);

            String image = playlist.image;
            int totalDurationInSecond = playlist.totalDurationInSecond;
            int totalDistanceInMeter = playlist.totalDistanceInMeter;
            int numberVideo = playlist.numberVideo;

            // Only the image string, the size modifier and DialogDefaults2.Companion.DEFAULT are
            // supplied; the remaining object slots are null.
            AlertDialogComponent.render(
                    image,
                    null,
                    modifier,
                    null,
                    DialogDefaults2.Companion.DEFAULT,
                    null,
                    composer2,
                    1573296,
                    1976
            );

            // The card spans the full width, is filled with Color2.BACKGROUND in the default
            // shape, and has 8 of padding.
            Modifier cardModifier = ModifiersKt.padding(Backgrounds.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                    Color2.BACKGROUND,
                    DpValues.DEFAULT_SHAPE
            ), 8.0f);
            ArrangementSpec.Centered horizontal = ArrangementSpec.CENTER;
            Alignment.Vertical vertical = Alignment2.Companion.CENTER_VERTICALLY;
            // The card row centers its children on both axes; the stats row below reuses the same
            // vertical alignment.
            LayoutCache rowPolicy = ComposeStyleCache.rowMeasurePolicy(horizontal, vertical, composer2, 54);
            long compoundHash = composer2.T;
            // Folds the 64-bit hash into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundHash ^ compoundHash >>> 32);
            CompositionLocalMap locals = composer2.U();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, cardModifier);
            NodeApplier.COMPANION.getClass();
            NodeFactories.DefaultNodeFactory nodeFactory = NodeApplier.Companion.DEFAULT_FACTORY;
            // The node setup below cannot run without a_4. If invalidApplier returns, the throw
            // still stops the method.
            if (relocatable == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            NodeApplier.Companion.DensityApplyAction setDensity = NodeApplier.Companion.SET_DENSITY;
            // The five setter steps always run in this order: measure policy, locals, key hash,
            // deactivation check, modifier. The stats row, the description column and StatRow
            // repeat the same order.
            ComposerSetters.set(composer2, rowPolicy, setDensity);
            NodeApplier.Companion.LayoutDirectionApplyAction setLayoutDirection = NodeApplier.Companion.SET_LAYOUT_DIRECTION;
            ComposerSetters.set(composer2, locals, setLayoutDirection);
            Integer keyHashValue = keyHash;
            NodeApplier.Companion.IndexApplyAction setIndex = NodeApplier.Companion.SET_INDEX;
            ComposerSetters.setKeyHash(composer2, keyHashValue, setIndex);
            NodeApplier.Companion.DeactivatedNodeCheck checkDeactivated = NodeApplier.Companion.CHECK_DEACTIVATED;
            ComposerSetters.check(composer2, checkDeactivated);
            NodeApplier.Companion.ViewConfigurationApplyAction setViewConfiguration = NodeApplier.Companion.SET_VIEW_CONFIGURATION;
            ComposerSetters.set(composer2, rowModifier, setViewConfiguration);

            String name = playlist.name;
            UserObject user = playlist.user;
            long foreground = Color2.FOREGROUND;

            // The same foreground color is passed for both color arguments, so the title and the
            // author text share one color.
            PlaylistSummaryKt.TitleWithAuthor(name, user, foreground, foreground, composer2, 3520, 0);

            // Unlike the card, the stats row uses ArrangementSpec.SPACED and the bare modifier
            // companion, with no size or padding.
            LayoutCache statsPolicy = ComposeStyleCache.rowMeasurePolicy(ArrangementSpec.SPACED, vertical, composer2, 54);
            long statsHash = composer2.T;
            int statsKeyHash = (int) (statsHash ^ statsHash >>> 32);
            CompositionLocalMap statsLocals = composer2.U();
            Modifier statsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            if (relocatable == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, statsPolicy, setDensity);
            ComposerSetters.set(composer2, statsLocals, setLayoutDirection);
            // A single applyKeyHash call covers the index and deactivation steps, which the card
            // row performs as two separate calls.
            ComposerHelpers.applyKeyHash(statsKeyHash, composer2, setIndex, composer2, checkDeactivated);
            ComposerSetters.set(composer2, statsModifier, setViewConfiguration);

            // StatRow's label parameter receives the count as digits, and its value parameter
            // receives the quantity string chosen for numberVideo. The two ints are a drawable id
            // and a plurals id.
            StatRow(2131232041, 0, composer2, String.valueOf(numberVideo), StringResolver.quantityString(2131886115, numberVideo, composer2));

            // Each stat is followed by a padding-16 spacer, so three spacers are emitted, and the
            // last one trails the duration stat.
            SpacerComposable.Spacer(ModifiersKt.padding(modifierCompanion, 16.0f), composer2);
            // The converted distance is rounded to the nearest whole number, with halves going up;
            // for example, 12.5 becomes "13" and 12.4 becomes "12".
            String distance = Integer.valueOf(MathKt.roundToInt(FloatRounding.convertDistance(totalDistanceInMeter))).toString();
            AppSettings2.getInstance().getClass();
            // The unit text is derived from the raw meters, not from the rounded converted number
            // shown beside it.
            String distanceUnit = AppSettings2.distanceUnit(totalDistanceInMeter);
            // Calling getClass on a null unit throws NullPointerException before StatRow is
            // reached.
            distanceUnit.getClass();
            StatRow(2131231365, 0, composer2, distance, distanceUnit);

            SpacerComposable.Spacer(ModifiersKt.padding(modifierCompanion, 16.0f), composer2);
            // The cast truncates toward zero, so 150 s gives 2.5 and shows "2", and 59 s shows
            // "0".
            String duration = String.valueOf((int) (totalDurationInSecond / 60.0));
            AppSettings2.getInstance().getClass();
            // As with distance, the unit is chosen from the raw seconds, not from the minute
            // count.
            String durationUnit = AppSettings2.durationUnit(totalDurationInSecond);
            durationUnit.getClass();
            StatRow(2131231330, 0, composer2, duration, durationUnit);

            SpacerComposable.Spacer(ModifiersKt.padding(modifierCompanion, 16.0f), composer2);
            composer2.Z(true);
            composer2.Z(true);

            Modifier descriptionModifier = ModifiersKt.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 8.0f);
            // The description column spans the full width with 8 of padding and is top-start
            // aligned.
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.columnMeasurePolicy(ArrangementSpec.TOP, Alignment2.Companion.START, composer2, 0);
            long columnHash = composer2.T;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer2.U();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, descriptionModifier);
            if (relocatable == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, columnPolicy, setDensity);
            ComposerSetters.set(composer2, columnLocals, setLayoutDirection);
            ComposerHelpers.applyKeyHash(columnKeyHash, composer2, setIndex, composer2, checkDeactivated);
            ComposerSetters.set(composer2, columnModifier, setViewConfiguration);

            String description = playlist.description;
            CompositionLocalKey colorsLocal = ThemeLocals.LOCAL_COLORS;
            // Both the text color and the accent color come from the same LOCAL_COLORS value, read
            // as Spacing.
            long textColor = ((Spacing) composer2.O(colorsLocal)).textColor;
            long accentColor = ((Spacing) composer2.O(colorsLocal)).accentColor;

            // Bits 4–6 hold onDelete's slot, and they equal 32 only when its check reported a
            // change.
            boolean callbackChanged = (dirty & 112) == 32;
            Object callback = composer2.y();
            // The forwarder is rebuilt only when onDelete changed or the stored value is the empty
            // marker; otherwise the earlier CallbackForwarder, still holding the earlier onDelete,
            // is reused.
            if (callbackChanged || callback == androidx.compose.runtime.a.a_2.a) {
                callback = new CallbackForwarder(onDelete);
                composer2.s(callback);
            }

            PlaylistSummaryKt.ExpandableText(description, textColor, accentColor, (Function1) callback, composer2, 0, 0);

            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scopeUpdate = composer2.b0();
        if (scopeUpdate != null) {
            // The object captures the caller's original changed mask, not dirty, along with the
            // same playlist and onDelete.
            scopeUpdate.d = new PlaylistSummaryRecompose(playlist, changed, 0, onDelete);
        }
    }

    /**
     * filterState and navigator must be non-null. Each of the three view model parameters may be
     * replaced by one loaded from the current ViewModelOwner, and the replacements are what the
     * final Recompose object receives.
     */
    public static final void ContentCategoryScreen(
            FilterState filterState,
            Navigator navigator,
            TrainingContentViewModel trainingContentViewModel,
            FilterViewModel filterViewModel,
            PlaylistViewModel playlistViewModel,
            androidx.compose.runtime.a composer,
            int changed
    ) {
        // getClass throws NullPointerException on a null argument, so both required parameters are
        // checked before any composer work.
        filterState.getClass();
        navigator.getClass();
        androidx.compose.runtime.c composer2 = composer.j(2107070672);

        // 0x2480 writes code 2 into each view model slot (0x80, 0x400 and 0x2000), so those three
        // always count as unchanged, and their own checks are never run.
        int dirty = changed | (composer2.z(filterState) ? 4 : 2) | (composer2.M(navigator) ? 32 : 16) | 0x2480;
        TrainingContentViewModel trainingViewModel;
        FilterViewModel filterVm;
        PlaylistViewModel playlistVm;

        // With 0x2493 masked, the result equals 9362 only when filterState reads 2, navigator
        // reads 16, all three view models read 2 and bit 0 is clear.
        if (composer2.r(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer2.B0();
            int dirtyWithDefaults;
            // The view models are only resolved when their defaults have to be computed.
            if ((changed & 1) != 0 && !composer2.h0()) {
                composer2.G();
                trainingViewModel = trainingContentViewModel;
                filterVm = filterViewModel;
                // Both branches clear bits 7–15, removing the three view model slots so that later
                // checks look only at filterState and navigator.
                dirtyWithDefaults = dirty & ~0xff80;
                playlistVm = playlistViewModel;
            } else {
                // Each of the three view models is looked up separately; with no owner, the same
                // message is logged and then thrown as IllegalStateException.
                ViewModelOwner trainingOwner = LocalViewModelOwner.current(composer2);
                if (trainingOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactories.Factory trainingFactory = FactoryResolver.resolve(ViewModelOwners.defaultFactory(trainingOwner), composer2);
                ViewModelExtras trainingExtras = ViewModelOwners.defaultExtras(trainingOwner);
                trainingViewModel = (TrainingContentViewModel) ViewModelLoader.load(Reflection.getOrCreateKotlinClass(TrainingContentViewModel.class), trainingOwner, trainingFactory, trainingExtras, composer2);
                ViewModelOwner filterOwner = LocalViewModelOwner.current(composer2);
                if (filterOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactories.Factory filterFactory = FactoryResolver.resolve(ViewModelOwners.defaultFactory(filterOwner), composer2);
                ViewModelExtras filterExtras = ViewModelOwners.defaultExtras(filterOwner);
                filterVm = (FilterViewModel) ViewModelLoader.load(Reflection.getOrCreateKotlinClass(FilterViewModel.class), filterOwner, filterFactory, filterExtras, composer2);
                ViewModelOwner playlistOwner = LocalViewModelOwner.current(composer2);
                if (playlistOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactories.Factory playlistFactory = FactoryResolver.resolve(ViewModelOwners.defaultFactory(playlistOwner), composer2);
                ViewModelExtras playlistExtras = ViewModelOwners.defaultExtras(playlistOwner);
                playlistVm = (PlaylistViewModel) ViewModelLoader.load(Reflection.getOrCreateKotlinClass(PlaylistViewModel.class), playlistOwner, playlistFactory, playlistExtras, composer2);
                dirtyWithDefaults = dirty & ~0xff80;
            }

            composer2.a0();

            MutableState playlistsState = androidx.compose.runtime.i.b(playlistVm.playlistsFlow, composer2, 0);

            // Category, sport, content and content type are always their companion defaults; they
            // are fixed inputs to the loader, and their ordinals feed its change check.
            JalriliaContentCategory.Companion.getClass();
            JalriliaContentCategory category = JalriliaContentCategory.defaultCategory;
            JalriliaSport.Companion.getClass();
            JalriliaSport sport = JalriliaSport.defaultSport;
            JalriliaContent.Companion.getClass();
            JalriliaContent content = JalriliaContent.defaultContent;
            ContentType.Companion.getClass();
            ContentType contentType = ContentType.defaultType;

            MutableState contentsState = LifecycleCollector2.collect(trainingViewModel.contents, composer2);
            MutableState statusState = LifecycleCollector2.collect(trainingViewModel.status, composer2);

            Object scopeValue = composer2.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The coroutine scope is created only when the empty marker is found, and no change
            // check can rebuild it.
            if (scopeValue == empty) {
                scopeValue = SideEffectRunner.createScope(EmptyCoroutineContext.INSTANCE, composer2);
                composer2.s(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            PagerState pagerState = PagerDefaults.remember(0, 3, composer2);

            Object[] inputs = new Object[0];
            boolean providerChanged = composer2.z(filterVm) | composer2.M(contentsState);
            Object provider = composer2.y();
            if (providerChanged || provider == empty) {
                provider = new InitialFilterProvider(filterVm, contentsState);
                composer2.s(provider);
            }
            // The provider is rebuilt when filterVm or contentsState is flagged changed; the empty
            // inputs array is what is passed to rememberSaveable.
            MutableState selectedFilter = (MutableState) SaveableHelper.rememberSaveable(inputs, (Function0) provider, composer2, 0);

            Unit unit = Unit.INSTANCE;
            boolean playlistVmChanged = composer2.z(playlistVm);
            // filterState's slot reads 4 when flagged changed, and in that case the || skips its
            // own check.
            int filterStateBits = dirtyWithDefaults & 0xe;
            boolean loaderInputsChanged = playlistVmChanged | (filterStateBits == 4 || composer2.z(filterState)) | composer2.z(trainingViewModel);
            // Non-short-circuit | makes every check run even once one has returned true, and the
            // four default ordinals take part alongside the view models and selectedFilter.
            boolean loaderChanged = composer2.e(category.ordinal()) | loaderInputsChanged | composer2.e(contentType.ordinal()) | composer2.e(content.ordinal())
                    | composer2.e(sport.ordinal()) | composer2.z(filterVm) | composer2.M(selectedFilter);

            Object loader = composer2.y();

            if (loaderChanged || loader == empty) {
                // The trailing null is passed as the loader's last constructor argument.
                loader = new ContentPlaylistLoader(playlistVm, trainingViewModel, filterState, category, contentType, content, sport, filterVm, selectedFilter, null);
                composer2.s(loader);
            }
            // The key is the constant Unit.INSTANCE, not any of the inputs that decide whether the
            // loader object is rebuilt.
            SideEffectRunner.launch(composer2, unit, (Function2) loader);

            // The context is captured by ContentListBuilder, so a change of context also rebuilds
            // the list content.
            Context context = (Context) composer2.O(AndroidCompositionLocals_androidKt.LOCAL_CONTEXT);

            // The list fills all available space, using backgroundColor from LOCAL_COLORS.
            Modifier listModifier = Backgrounds.background(SizeModifiers.fillMaxSize(Modifier.ModifierCompanion.INSTANCE, 1.0f), ((Spacing) composer2.O(ThemeLocals.LOCAL_COLORS)).backgroundColor, DpValues.DEFAULT_SHAPE);

            // Items are spaced 8 apart, with HorizontalRowSpec giving the alignment.
            ArrangementSpec.SpacedAligned horizontal = new ArrangementSpec.SpacedAligned(8.0F, true, new HorizontalRowSpec());
            // A value of 32 in bits 4–6 means the navigator slot was flagged changed. filterState
            // is not among these inputs.
            boolean listChanged = composer2.M(playlistsState) | composer2.z(coroutineScope) | composer2.M(pagerState) | composer2.M(contentsState)
                    | composer2.z(trainingViewModel) | composer2.M(statusState) | (dirtyWithDefaults & 0x70) == 32 | composer2.z(context);

            Object listContent = composer2.y();

            if (listChanged || listContent == empty) {
                listContent = new ContentListBuilder(
                        coroutineScope,
                        pagerState,
                        playlistsState,
                        contentsState,
                        trainingViewModel,
                        statusState,
                        navigator,
                        context
                );
                composer2.s(listContent);
            }

            LazyListComposable.LazyRow(
                    listModifier,
                    pagerState,
                    null,
                    horizontal,
                    null,
                    null,
                    false,
                    null,
                    (Function1) listContent,
                    composer2,
                    24576,
                    492
            );

            // The loader and LoadMoreAction share filterState, filterVm and selectedFilter, so the
            // load-more action sees the same filter selection.
            boolean loadMoreChanged = composer2.M(contentsState) | composer2.z(coroutineScope) | composer2.z(trainingViewModel)
                    | (filterStateBits == 4 || composer2.z(filterState)) | composer2.z(filterVm) | composer2.M(selectedFilter);

            Object loadMore = composer2.y();

            if (loadMoreChanged || loadMore == empty) {
                loadMore = new LoadMoreAction(coroutineScope, contentsState, trainingViewModel, filterState, filterVm, selectedFilter);
                composer2.s(loadMore);
            }

            // The pager state is the same one given to LazyRow, so the detector observes the row
            // that is shown.
            EndReachedDetector.observe(pagerState, 3, (Function0) loadMore, composer2, 48);
        } else {
            composer2.G();
            // On this path the incoming view models are kept unchanged so that the Recompose
            // object below receives them.
            trainingViewModel = trainingContentViewModel;
            filterVm = filterViewModel;
            playlistVm = playlistViewModel;
        }

        androidx.compose.runtime.f scopeUpdate = composer2.b0();
        if (scopeUpdate != null) {
            // In the body path, the captured view models are the ones resolved above, not
            // necessarily the parameters.
            scopeUpdate.d = new ContentCategoryScreenRecompose(filterState, navigator, trainingViewModel, filterVm, playlistVm, changed);
        }
    }

    /**
     * Unusually for this file, the composer and changed come before label and value. The output is
     * a centered column of a 32-size icon, then the label text, then the value text.
     */
    public static final void StatRow(
            int iconRes,
            int changed,
            androidx.compose.runtime.a composer,
            String label,
            String value
    ) {
        androidx.compose.runtime.c composer2 = composer.j(1068941717);
        // iconRes takes 4 or 2, label takes 32 or 16, and value takes 256 or 128; mask 147 equals
        // 146 only when all three read unchanged and bit 0 is clear.
        int dirty = (composer2.e(iconRes) ? 4 : 2) | changed | (composer2.M(label) ? 32 : 16) | (composer2.M(value) ? 256 : 128);
        if (composer2.r(dirty & 1, (dirty & 147) != 146)) {
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.columnMeasurePolicy(ArrangementSpec.CENTER, Alignment2.Companion.CENTER_HORIZONTALLY, composer2, 54);
            long compoundHash = composer2.T;
            int keyHash = (int) (compoundHash ^ compoundHash >>> 32);
            CompositionLocalMap locals = composer2.U();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            NodeApplier.COMPANION.getClass();
            NodeFactories.DefaultNodeFactory nodeFactory = NodeApplier.Companion.DEFAULT_FACTORY;
            if (composer2.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, columnPolicy, NodeApplier.Companion.SET_DENSITY);
            ComposerSetters.set(composer2, locals, NodeApplier.Companion.SET_LAYOUT_DIRECTION);
            ComposerSetters.setKeyHash(composer2, keyHash, NodeApplier.Companion.SET_INDEX);
            ComposerSetters.check(composer2, NodeApplier.Companion.CHECK_DEACTIVATED);
            ComposerSetters.set(composer2, columnModifier, NodeApplier.Companion.SET_VIEW_CONFIGURATION);

            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 32.0f);
            // dirty & 14 passes iconRes's own slot to painterResource unshifted, since that slot
            // is already in the lowest position.
            BoxModifiers.image(
                    PainterResources_androidKt.painterResource(iconRes, composer2, dirty & 14),
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer2,
                    440,
                    120
            );

            // Shifting by 3 moves label's slot into the lowest position; for example, a changed
            // label (32) becomes 32 >> 3 = 4, and & 14 keeps it.
            TextComposable.text(
                    label,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    dirty >> 3 & 14,
                    0,
                    262142
            );
            // Shifting by 6 does the same for value, so 256 becomes 4.
            TextComposable.text(
                    value,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    dirty >> 6 & 14,
                    0,
                    262142
            );
            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scopeUpdate = composer2.b0();
        if (scopeUpdate != null) {
            // The constructor order is iconRes, label, value, changed, which differs from
            // StatRow's own parameter order.
            scopeUpdate.d = new StatRowRecompose(iconRes, label, value, changed);
        }
    }

}
