/*
 * Composable pieces of a paged screen. viewModelContent resolves a PageStateViewModel and builds a
 * sheet whose two remembered lambdas receive the item, the context, the view model and the states
 * read from its pages and pageStatus. pairStatusIndicator shows a checkmark or a circular
 * indicator for the index named in a pair, and placeSearchBar lays out a padded, spaced lazy
 * column filled by a remembered ListRenderer. Each function hands a restart object built from its
 * arguments to its restart scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ScreenContentKt {
    public static final void viewModelContent(Navigator item, PageStateViewModel pageStateViewModel,
            Composer composerImpl, int previewRecording) {
        // This throws a NullPointerException when item is null, before any group is started.
        item.getClass();
        Composer composer = composerImpl.startRestartGroup(-986218598);
        // 0x10 marks pageStateViewModel's slot as same, so only item's comparison and $changed
        // decide the skip test.
        int dirty = (composer.changed(item) ? 4 : 2) | previewRecording | 0x10;
        PageStateViewModel viewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 is set and the defaults are valid, the passed view model is reused;
            // otherwise a view model is looked up from the current owner.
            if ((previewRecording & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = pageStateViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                // Without an owner, the function reports an illegal state and returns before
                // endDefaults is reached.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(ViewModelOwners.factoryOwner(owner), composer);
                CreationExtras extras = ViewModelOwners.creationExtras(owner);
                // The view model is fetched by its class, through the owner's factory and creation
                // extras.
                viewModel = (PageStateViewModel) ViewModels.get(Reflection.getOrCreateKotlinClass(PageStateViewModel.class), owner,
                        factory, extras, composer);
            }
            composer.endDefaults();
            MutableState observeAsState = androidx.compose.runtime.i.b(viewModel.pages, composer, 0);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            MutableState observeAsState2 = androidx.compose.runtime.i.b(viewModel.pageStatus, composer, 0);
            SheetDefaults.SheetContent(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1099969461, true, new EmptyContentComposable(item), composer, 54),
                    null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(954834972, true, new SessionsContent(context, viewModel, observeAsState, observeAsState2), composer, 54),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
            viewModel = pageStateViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart receives the view model resolved here, which is not necessarily the one
            // originally passed.
            scope.updateScope(new ViewModelContentRestart(item, viewModel, previewRecording));
        }
    }

    /**
     * Draws status only where i equals the pair's first value: a checkmark when the status is
     * SUCCESS, a circular indicator when it is LOADING, and nothing otherwise.
     */
    public static final void pairStatusIndicator(Pair<Integer, ? extends DisplayMode> pair, int i, Composer composer,
            int restartGroup) {
        Composer restartComposer = composer.startRestartGroup(1231539994);
        int dirty = (restartComposer.changed(pair) ? 4 : 2) | restartGroup | (restartComposer.changed(i) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object index = pair.getFirst();
            Object status = pair.getSecond();
            // Each condition opens its own replace group even when that group is empty, so both
            // outcomes keep the same group structure. For example, pair (2, LOADING) with i 2
            // yields an empty first group and an indicator, while i 3 yields two empty groups.
            if (i == ((Number) index).intValue() && status == DisplayMode.SUCCESS) {
                restartComposer.startReplaceGroup(1197505475);
                IconImages.image(PainterResources.painterResource(2131231320, 0, restartComposer), "checkmark icon", null, null, null,
                        0.0F, null, restartComposer, 56, 124);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1197633288);
                restartComposer.endReplaceGroup();
            }
            if (i == ((Number) pair.getFirst()).intValue() && status == DisplayMode.LOADING) {
                restartComposer.startReplaceGroup(1197732364);
                float indicatorSize = Dimensions.dp(restartComposer, 24);
                // The indicator's color is the primary color of the theme colors provided through
                // ThemeKeys.LocalColors.
                ProgressIndicators.circular(PaddingModifier.size(Modifier.Companion, indicatorSize),
                        ((ThemeColors) restartComposer.consume(ThemeKeys.LocalColors)).primary, 0.0F, 0L, 0, 0.0F, restartComposer, 0,
                        60);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1197882280);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairContent(pair, i, restartGroup));
        }
    }

    /**
     * Lays out a column filling the width, padded first by buttonColor3 and then by 16 on every
     * side, with 8 between items.
     */
    public static final void placeSearchBar(ButtonColors3 buttonColor3, List<? extends JalriliaSessionV3> list,
            Pair<Integer, ? extends DisplayMode> pair, Context context,
            Function2<? super Integer, ? super JalriliaSessionV3, Unit> function2, Composer restartGroup,
            int index2) {
        Composer composer = restartGroup.startRestartGroup(419717918);
        int dirty;
        if ((index2 & 6) == 0) {
            dirty = (composer.changed(buttonColor3) ? 4 : 2) | index2;
        } else {
            dirty = index2;
        }
        if ((index2 & 0x30) == 0) {
            // Bit 0x40 of the incoming slot makes the list compare by instance rather than by
            // equality.
            dirty |= ((index2 & 0x40) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((index2 & 0x180) == 0) {
            dirty |= composer.changed(pair) ? 256 : 128;
        }
        if ((index2 & 0xc00) == 0) {
            dirty |= composer.changedInstance(context) ? 2048 : 1024;
        }
        if ((index2 & 0x6000) == 0) {
            dirty |= composer.changedInstance(function2) ? 16384 : 8192;
        }
        // Five slots are tested; skipping needs each of them to read same and bit 0 to be clear
        // (dirty & 0x2493 equal to 9362).
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier weight = PaddingModifier.fillWidth(
                    ModifiersKt.padAll(ModifiersKt.paddingModifier(Modifier.Companion, buttonColor3), 16.0F), 1.0F);
            ArrangementKt.Spaced spacedBy = new ArrangementKt.Spaced(8.0F, true, new HorizontalRowSpec());
            // The renderer is rebuilt when list, pair or function2 read different, or when context
            // compares as changed. buttonColor3 feeds only the modifier, so it is left out. For
            // example, a pair slot of 256 makes invalid true.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(list)) | (dirty & 0x380) == 256
                    | composer.changedInstance(context) | (dirty & 0xe000) == 16384;
            Object renderer = composer.rememberedValue();
            if (invalid || renderer == Composer.Companion.getEmpty()) {
                renderer = new ListRenderer(list, pair, context, function2);
                composer.updateRememberedValue(renderer);
            }
            // The remembered renderer is passed as the column's content builder.
            LazyLists.column(weight, null, null, spacedBy, null, null, false, null, (Function1) renderer, composer, 24576, 494);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWrapper3(buttonColor3, list, pair, context, function2, index2));
        }
    }
}
