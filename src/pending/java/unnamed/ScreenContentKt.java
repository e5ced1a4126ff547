package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Composables for the sessions sheet: the sheet shell, the per-item status indicator and the
 * session list.
 */
public final class ScreenContentKt {
    /**
     * Uses the given view model only when bit 0 of previewRecording is set and h0 is false.
     * Otherwise it resolves one from the current LocalViewModelStoreOwner.
     */
    public static final void viewModelContent(Navigator item, PageStateViewModel pageStateViewModel,
            androidx.compose.runtime.a composerImpl, int previewRecording) {
        // Throws NullPointerException on a null item before any composer work starts.
        item.getClass();
        androidx.compose.runtime.c composer = composerImpl.j(-986218598);
        // 0x10 is always set, so the second group always reads as unchanged. With item unchanged
        // (2) and bit 0 clear, dirty & 0x13 is 0x12 = 18.
        int dirty = (composer.M(item) ? 4 : 2) | previewRecording | 0x10;
        PageStateViewModel viewModel;
        if (composer.r(dirty & 1, (dirty & 0x13) != 18)) {
            composer.B0();
            if ((previewRecording & 1) != 0 && !composer.h0()) {
                composer.G();
                viewModel = pageStateViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                // The early return also skips registering the restart scope below.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(ViewModelOwners.factoryOwner(owner), composer);
                CreationExtras extras = ViewModelOwners.creationExtras(owner);
                viewModel = (PageStateViewModel) ViewModels.get(Reflection.getOrCreateKotlinClass(PageStateViewModel.class), owner,
                        factory, extras, composer);
            }
            composer.a0();
            // Both states are read before the content lambda is built so that SessionsContent
            // captures them together with context.
            MutableState observeAsState = androidx.compose.runtime.i.b(viewModel.pages, composer, 0);
            Context context = (Context) composer.O(CompositionLocals.LocalContext);
            MutableState observeAsState2 = androidx.compose.runtime.i.b(viewModel.pageStatus, composer, 0);
            SheetDefaults.SheetContent(null, null, ComposeLambdas.rememberLambda(1099969461, new EmptyContentComposable(item), composer),
                    null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposeLambdas.rememberLambda(954834972, new SessionsContent(context, viewModel, observeAsState, observeAsState2),
                            composer),
                    composer, 384);
        } else {
            composer.G();
            viewModel = pageStateViewModel;
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            // The restart re-enters with the resolved view model, so later passes reuse it instead
            // of looking it up again.
            scope.d = new ViewModelContentRestart(item, viewModel, previewRecording);
        }
    }

    /**
     * Shows a checkmark when the pair's index equals i and its status is SUCCESS. Shows a 24-unit
     * circular progress indicator when the index matches and the status is LOADING. Otherwise it
     * shows nothing. The pair's first value must be a Number.
     */
    public static final void pairStatusIndicator(Pair<Integer, ? extends DisplayMode> pair, int i, androidx.compose.runtime.a composer,
            int restartGroup) {
        androidx.compose.runtime.c restartComposer = composer.j(1231539994);
        // i adds 32 when it differs and 16 when it is the same, filling bits 4–5.
        int dirty = (restartComposer.M(pair) ? 4 : 2) | restartGroup | (restartComposer.e(i) ? 32 : 16);
        if (restartComposer.r(dirty & 1, (dirty & 0x13) != 18)) {
            Object index = pair.getFirst();
            Object status = pair.getSecond();
            // Each branch opens and closes its own keyed group, so the slot layout stays aligned
            // when the icon appears or disappears.
            if (i == ((Number) index).intValue() && status == DisplayMode.SUCCESS) {
                restartComposer.N(1197505475);
                IconImages.image(PainterResources.painterResource(2131231320, 0, restartComposer), "checkmark icon", null, null, null,
                        0.0F, null, restartComposer, 56, 124);
                restartComposer.Z(false);
            } else {
                restartComposer.N(1197633288);
                restartComposer.Z(false);
            }
            if (i == ((Number) pair.getFirst()).intValue() && status == DisplayMode.LOADING) {
                restartComposer.N(1197732364);
                float indicatorSize = Dimensions.dp(restartComposer, 24);
                ProgressIndicators.circular(PaddingModifier.size(Modifier.Companion.INSTANCE, indicatorSize),
                        ((ThemeColors) restartComposer.O(ThemeKeys.LocalColors)).primary, 0.0F, 0L, 0, 0.0F, restartComposer, 0,
                        60);
                restartComposer.Z(false);
            } else {
                restartComposer.N(1197882280);
                restartComposer.Z(false);
            }
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new PairContent(pair, i, restartGroup);
        }
    }

    /**
     * Lays out the sessions as a lazy column: insets from buttonColor3, 16 padding on all sides,
     * full width, and items spaced 8 apart.
     */
    public static final void placeSearchBar(ButtonColors3 buttonColor3, List<? extends JalriliaSessionV3> list,
            Pair<Integer, ? extends DisplayMode> pair, Context context,
            Function2<? super Integer, ? super JalriliaSessionV3, Unit> function2, androidx.compose.runtime.a restartGroup,
            int index2) {
        androidx.compose.runtime.c composer = restartGroup.j(419717918);
        int dirty;
        // A group's bits are computed only when the caller left that group at zero. Bits the
        // caller supplied are kept as they are.
        if ((index2 & 6) == 0) {
            dirty = (composer.M(buttonColor3) ? 4 : 2) | index2;
        } else {
            dirty = index2;
        }
        if ((index2 & 0x30) == 0) {
            dirty |= ((index2 & 0x40) == 0 ? composer.M(list) : composer.z(list)) ? 32 : 16;
        }
        if ((index2 & 0x180) == 0) {
            dirty |= composer.M(pair) ? 256 : 128;
        }
        if ((index2 & 0xc00) == 0) {
            dirty |= composer.z(context) ? 2048 : 1024;
        }
        if ((index2 & 0x6000) == 0) {
            dirty |= composer.z(function2) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each of the five groups. 9362 = 0x2492 means all
        // five are unchanged and bit 0 is clear.
        if (composer.r(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier weight = PaddingModifier.fillWidth(
                    ModifiersKt.padAll(ModifiersKt.paddingModifier(Modifier.Companion.INSTANCE, buttonColor3), 16.0F), 1.0F);
            ArrangementKt.Spaced spacedBy = new ArrangementKt.Spaced(8.0F, true, new HorizontalRowSpec());
            // context is re-checked on every pass. The other three arguments are re-checked only
            // through their dirty bits.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.z(list)) | (dirty & 0x380) == 256
                    | composer.z(context) | (dirty & 0xe000) == 16384;
            Object renderer = composer.y();
            // The renderer is rebuilt only when an input changed or the slot is still empty.
            // Otherwise the cached one is reused.
            if (invalid || renderer == androidx.compose.runtime.a.a_2.a) {
                renderer = new ListRenderer(list, pair, context, function2);
                composer.s(renderer);
            }
            LazyLists.column(weight, null, null, spacedBy, null, null, false, null, (Function1) renderer, composer, 24576, 494);
        } else {
            composer.G();
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new ContentWrapper3(buttonColor3, list, pair, context, function2, index2);
        }
    }
}
