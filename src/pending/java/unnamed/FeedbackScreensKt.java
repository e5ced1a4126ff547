/*
 * Builds the Compose screens of a dislike-feedback flow. FeedbackRoute gets a FeedbackViewModel
 * when none is kept, reads its state and picks a back action from the current step. It then passes
 * the state, the actions and the model's reason and comment callbacks to FeedbackContent.
 * FeedbackContent draws a box that holds a scrolling column showing only the section for the
 * current step, with a confirm button at the bottom. ReasonList, OptionButton and EmptyState draw
 * a reason checklist, a comment field, and a closing image with a title. Each composable computes
 * change bits, then either emits its nodes or skips them, and then attaches a restart object that
 * holds its arguments.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class FeedbackScreensKt {
    /**
     * Emits a column that fills the available size, with 16 of padding and 16 between children. It
     * holds a caption and a text input at least 184 tall; str is the field's text and each edit
     * goes to function1.
     */
    public static final void OptionButton(final String str, final Function1<? super String, Unit> function1, androidx.compose.runtime.a composer, final int i) {
        androidx.compose.runtime.c group = composer.j(-1037425393);
        // Each parameter gets change bits: 4 when str differs from the value seen last time, else
        // 2, and 32 or 16 in the same way for function1. These are ORed onto the caller's flags.
        int dirty = i | (group.M(str) ? 4 : 2) | (group.z(function1) ? 32 : 16);
        // The body is skipped only when the masked bits equal 18, meaning both parameters report
        // unchanged and bit 0 is clear. For example, a changed str gives 4|16 = 20, which masks to
        // 16, so the column is rebuilt.
        if (group.r(dirty & 1, (dirty & 19) != 18)) {
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifiersKt.padAll(PaddingModifier.fillMaxSize(modifier, 1.0f), 16.0f);
            StackPolicy policy = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenterHorizontally(), group, 54);
            long compoundKey = group.T;
            // Folds the 64-bit compound key into an int by XORing its high and low halves; the key
            // setter below stores this hash on the node.
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            CompositionLocalMap locals = group.U();
            Modifier materialized = ModifierPaddingUtils.materialize(columnModifier, group);
            NodeApplier.companionInstance.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // Emitting a node needs an applier. Without one, an error is reported and the method
            // ends by throwing.
            if (group.a_4 == null) {
                ComposeErrors.reportInvalidApplier();
                throw null;
            }
            // Emit the layout node, or reuse it when not inserting
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.update(group, policy, NodeApplier.Companion.densityAction);
            ComposerSetters.update(group, locals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateKey(group, keyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.runCheck(group, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(group, materialized, NodeApplier.Companion.viewConfigurationAction);
            EmojiTextKt.EmojiAwareText(StringResolver.getString(group, R.string.ply_dislike_feedback_write), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, null, group, 0, 0, 131070);
            // str's change bits are shifted into the slot of TextInput's seventh argument, and
            // function1's into the slot of its fourteenth. This lets the field use the comparisons
            // already made here.
            OptionTextField.TextInput(PaddingModifier.heightRange(PaddingModifier.fillMaxWidth(modifier, 1.0f), 184.0f, 0.0f, 2), R.string.ply_dislike_feedback_optional, null, null, null, null, str, false, false, null, false, 0, null, function1, group, (dirty << 18) & 3670016 | 6, (dirty << 6) & 7168, 8124);
            // Closes the group opened for the column node by group.C().
            group.Z(true);
        } else {
            group.G();
        }
        // Whether the body ran or was skipped, a restart object holding str, function1 and the
        // original flags is attached to the current scope. This lets the runtime re-run this call
        // alone; with no scope, nothing is attached.
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new OptionButtonRestart(str, function1, i);
        }
    }

    /**
     * Emits a full-size column with a title in the accent color, a subtitle, and one toggle row
     * for each FeedbackReason in entry order. Rows come from FeedbackReason.entries and not from
     * list, so a reason missing from list still gets a row.
     */
    public static final void ReasonList(final List<? extends Pair<? extends FeedbackReason, Boolean>> list, Function1<? super Integer, Unit> function1, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c group = composer.j(2040013388);
        int dirty = i | (group.M(list) ? 4 : 2) | (group.z(function1) ? 32 : 16);
        if (group.r(dirty & 1, (dirty & 19) != 18)) {
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnModifier = PaddingModifier.fillMaxSize(modifier, 1.0f);
            StackPolicy policy = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenterHorizontally(), group, 54);
            long compoundKey = group.T;
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            CompositionLocalMap locals = group.U();
            Modifier materialized = ModifierPaddingUtils.materialize(columnModifier, group);
            NodeApplier.companionInstance.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            if (group.a_4 == null) {
                ComposeErrors.reportInvalidApplier();
                throw null;
            }
            // Emit the layout node, or reuse it when not inserting
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.update(group, policy, NodeApplier.Companion.densityAction);
            ComposerSetters.update(group, locals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateKey(group, keyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.runCheck(group, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(group, materialized, NodeApplier.Companion.viewConfigurationAction);
            Modifier titleModifier = ModifiersKt.padSymmetric(modifier, 16.0f, 0.0f, 2);
            String title = StringResolver.getString(group, R.string.ply_dislike_reasons_question);
            TextStyle textStyle = ((Typography) group.O(LocalTypography.local)).titleMedium;
            EmojiTextKt.EmojiAwareText(title, titleModifier, ColorScheme3.accentColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle, group, 48, 0, 65528);
            ComposeScreens.SubtitleText(StringResolver.getString(group, R.string.ply_dislike_reasons_subtitle), null, null, 0L, null, null, null, false, null, group, 0, 510);
            // The reason rows sit in their own group, started here and closed by the
            // group.Z(false) after the loop.
            group.N(-880872228);
            EnumEntryList entries = FeedbackReason.entries;
            AbstractList.a entryIterator = entries.new a();
            while (entryIterator.hasNext()) {
                FeedbackReason reason = (FeedbackReason) entryIterator.next();
                Modifier optionModifier = ModifiersKt.padSymmetric(modifier, 16.0f, 0.0f, 2);
                Shape shape = DpConverter.roundedCorners(2.0f);
                // Find the entry of the list that belongs to this reason
                Iterator iterator = list.iterator();
                // Linear search for the first pair whose first value is this reason. With
                // duplicate pairs the first one wins; when none matches, the row is drawn
                // unchecked.
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((Pair) found).b != reason);
                Pair pair = (Pair) found;
                boolean checked = pair != null ? ((Boolean) pair.c).booleanValue() : false;
                // The toggle callback is rebuilt when function1's bits mark it changed (masked 112
                // equals 32), when the reason ordinal differs from the one remembered for this
                // row, or when the slot is still empty. Otherwise the stored DispatchingFunction
                // is reused, so the instance stays the same across recompositions.
                boolean changed = (dirty & 112) == 32 | group.e(reason.ordinal());
                Object onToggle = group.y();
                if (changed || onToggle == androidx.compose.runtime.a.a_2.a) {
                    onToggle = new DispatchingFunction(1, function1, reason);
                    group.s(onToggle);
                }
                // Each row gets 16 of horizontal padding, a shape with corners rounded by 2, the
                // checked state found above, and a label that ReasonLabelContent builds from the
                // reason.
                SearchFieldKt.SearchField(optionModifier, checked, shape, (Function1) onToggle, ComposeLambdas.composableLambda(-114910758, new ReasonLabelContent(reason), group), group, 24582, 0);
            }
            // Closes the reason-row group first and then the column node; the order must mirror
            // how they were opened.
            group.Z(false);
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            // Attaches a restart carrying the flags, list and function1, so this list can
            // recompose on its own.
            scope.d = new ReasonListCallback(i, list, function1);
        }
    }

    /**
     * Entry composable of the flow. Unless the skip branch below is taken, the feedbackViewModel
     * argument is replaced by one obtained from the nearest ViewModelStoreOwner.
     */
    public static final void FeedbackRoute(ScreenNavigator navigator, FeedbackViewModel feedbackViewModel, androidx.compose.runtime.a composer, final int i) {
        // Dereferences navigator, so a null argument fails here.
        navigator.getClass();
        androidx.compose.runtime.c group = composer.j(-528898926);
        // navigator's bits are 4 when changed and 2 otherwise. The view-model slot always carries
        // 16, so besides the caller's own flag bits, navigator decides whether the body is
        // skipped.
        int dirty = (group.M(navigator) ? 4 : 2) | i | 16;
        int one = 1;
        if (group.r(dirty & 1, (dirty & 19) != 18)) {
            group.B0();
            // If bit 0 of i is set and group.h0() is false, the defaults block is skipped and the
            // view model passed in is kept; otherwise a model is created below.
            if ((i & 1) != 0 && !group.h0()) {
                group.G();
            } else {
                // Resolve the view model from the nearest store owner
                ViewModelStoreOwner owner = LocalStoreOwnerProvider.current(group);
                // With no store owner, the failure is reported through CoroutineErrors.fail. The
                // return after it means no restart object is attached on this path.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderSpec.Factory factory = ViewModelProviderHelper.resolveFactory(DefaultFactoryProvider.defaultFactory(owner), group);
                CreationExtras extras = DefaultFactoryProvider.defaultExtras(owner);
                // The model is created for FeedbackViewModel's class, using the owner's default
                // factory as resolved for this composition and the owner's default creation
                // extras.
                feedbackViewModel = (FeedbackViewModel) ViewModelCreationKt.createViewModel(Reflection.a(FeedbackViewModel.class), owner, factory, extras, group);
            }
            // Clears the view-model slot bits so that only navigator's bits drive the remembered
            // values below.
            int withoutViewModel = dirty & ~112;
            group.a0();
            // Collects feedbackViewModel.state as Compose state and reads its current value, so
            // each new emission recomposes this route.
            FeedbackDislikeUiState uiState = (FeedbackDislikeUiState) androidx.compose.runtime.i.b(feedbackViewModel.state, group, 0).getValue();
            int navigatorBits = withoutViewModel & 14;
            int navigatorChanged = navigatorBits == 4 ? 1 : 0;
            Object remembered = group.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // The default back action wraps navigator. It is rebuilt only when navigator's bits
            // read 4 or the remembered slot is still empty.
            if (navigatorChanged != 0 || remembered == empty) {
                remembered = new NavigatorDefaultAction(navigator, 0);
                group.s(remembered);
            }
            Function0 function0 = (Function0) remembered;
            function0.getClass();
            // The step is read from mutableState, not from the collected uiState. Step ordinal 1
            // replaces the back action with ActionCallback3 and ordinal 2 with ReasonFallback,
            // both bound to the view model. Any other ordinal, for example 0, keeps the navigator
            // action.
            int ordinal = ((FeedbackDislikeUiState) feedbackViewModel.mutableState.getValue()).step.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    function0 = new ReasonFallback(feedbackViewModel, 0);
                }
            } else {
                function0 = new ActionCallback3(feedbackViewModel, 1);
            }
            // The same navigator test is needed again because each remembered value has its own
            // slot; this slot caches a TargetInvoker on navigator.
            int navigatorChangedAgain = navigatorBits != 4 ? 0 : one;
            Object rememberedClose = group.y();
            if (navigatorChangedAgain != 0 || rememberedClose == empty) {
                rememberedClose = new TargetInvoker(navigator);
                group.s(rememberedClose);
            }
            Function0 function03 = (Function0) rememberedClose;
            function03.getClass();
            // function0 becomes the action behind ErrorTextContent. StateDispatchAction, which
            // pairs the view model with the TargetInvoker, becomes the confirm button's action.
            FeedbackContent(uiState, function0, new StateDispatchAction(feedbackViewModel, function03), feedbackViewModel.onReasonToggled, feedbackViewModel.onCommentChanged, group, 8);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            // The restart keeps navigator, the flags and the view model used in this pass.
            scope.d = new FeedbackRouteContent(navigator, i, 0, feedbackViewModel);
        }
    }

    /**
     * Emits a column, centered both ways with 16 of padding. It shows the confirmation image, a
     * gap, a spacer 32 tall, and the results title in the accent color with titleMedium style.
     */
    public static final void EmptyState(androidx.compose.runtime.a composer, final int i) {
        androidx.compose.runtime.c group = composer.j(-2043801405);
        // With no parameters, only the flags decide: any nonzero i runs the body, while i equal to
        // 0 allows a skip.
        if (group.r(i & 1, i != 0)) {
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifiersKt.padAll(PaddingModifier.fillMaxSize(modifier, 1.0f), 16.0f);
            StackPolicy policy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.CENTER, Alignment.Companion.getCenterHorizontally(), group, 48);
            long compoundKey = group.T;
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            CompositionLocalMap locals = group.U();
            Modifier materialized = ModifierPaddingUtils.materialize(columnModifier, group);
            NodeApplier.companionInstance.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            if (group.a_4 == null) {
                ComposeErrors.reportInvalidApplier();
                throw null;
            }
            // Emit the layout node, or reuse it when not inserting
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.update(group, policy, NodeApplier.Companion.densityAction);
            ComposerSetters.update(group, locals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateKey(group, keyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.runCheck(group, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(group, materialized, NodeApplier.Companion.viewConfigurationAction);
            ImageComposable.Image(PainterResources_androidKt.painterResource(R.drawable.ply_dislike_confirm, group, 0), null, null, null, null, 0.0f, null, group, 56, 124);
            ComposeScreens.Gap(group, 0);
            SpacerComposable.Spacer(PaddingModifier.height(modifier, 32.0f), group);
            EmojiTextKt.EmojiAwareText(StringResolver.getString(group, R.string.ply_dislike_results_title), null, ColorScheme3.accentColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, ((Typography) group.O(LocalTypography.local)).titleMedium, group, 0, 0, 65018);
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            // Attaches a restart object built from i alone.
            scope.d = new ModeratedViewModelFactory(i);
        }
    }

    /**
     * Draws the layout for one FeedbackDislikeUiState: a box whose background depends on the step,
     * a scrolling column holding that step's section, and a bottom confirm button that runs
     * function02. A control built from function0 is hidden on the thanks step. function1 goes to
     * the reason section and function12 to the comment section.
     */
    public static final void FeedbackContent(final FeedbackDislikeUiState feedbackDislikeUiState, final Function0<Unit> function0, final Function0<Unit> function02, final Function1<? super Integer, Unit> function1, final Function1<? super String, Unit> function12, androidx.compose.runtime.a composer, final int i) {
        androidx.compose.runtime.c group = composer.j(1500048859);
        ComposerHandle applier = group.a_4;
        // Each function parameter is compared only when the caller's flags leave its slot empty.
        // FeedbackRoute passes 8, so all four lambdas are compared.
        int dirty = (group.z(feedbackDislikeUiState) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            dirty |= group.z(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= group.z(function02) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= group.z(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= group.z(function12) ? 16384 : 8192;
        }
        // 9362 is the sum of the five unchanged values 2, 16, 128, 1024 and 8192, so the body is
        // skipped only when every slot reads unchanged and bit 0 is clear.
        if (group.r(dirty & 1, (dirty & 9363) != 9362)) {
            FeedbackStep step = feedbackDislikeUiState.step;
            FeedbackStep thanks = FeedbackStep.THANKS;
            long background;
            // THANKS takes its background from the app colors, and every other step is
            // transparent. Each branch sits in its own keyed group, so a change of step swaps
            // groups instead of reusing slots.
            if (step == thanks) {
                group.N(-1178826910);
                background = ((Spacing) group.O(ThemeKeys.LocalAppColors)).background;
                group.Z(false);
            } else {
                group.N(-1178753130);
                group.Z(false);
                background = Color2.transparent;
            }
            DpValues.Rect rect = DpValues.rect;
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
            Modifier boxModifier = Backgrounds.background(modifier, background, rect);
            BoxPolicy boxPolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.getTopStart(), false);
            long compoundKey = group.T;
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            CompositionLocalMap locals = group.U();
            Modifier materialized = ModifierPaddingUtils.materialize(boxModifier, group);
            NodeApplier.companionInstance.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            Object selected = null;
            // Both node emissions below check the applier captured on entry and throw if it is
            // missing.
            if (applier == null) {
                ComposeErrors.reportInvalidApplier();
                throw null;
            }
            // Emit the outer box node
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.update(group, boxPolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.update(group, locals, layoutDirectionAction);
            Integer keyHashValue = keyHash;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.updateKey(group, keyHashValue, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.runCheck(group, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.update(group, materialized, viewConfigurationAction);
            // The column fills the box and scrolls with remembered state. It gets 144 of top
            // padding and 40 of bottom padding before window insets are applied.
            Modifier scrolled = TouchTargetModifiers.scrollable(PaddingModifier.fillMaxSize(modifier, 1.0f), TouchTargetModifiers.rememberState(group), true, true);
            scrolled.getClass();
            Modifier topPadded = ModifiersKt.padEach(scrolled, 0.0f, 144.0f, 0.0f, 0.0f, 13);
            topPadded.getClass();
            Modifier columnModifier = InsetsModifiers.applyInsets(ModifiersKt.padEach(topPadded, 0.0f, 0.0f, 0.0f, 40.0f, 7));
            StackPolicy columnPolicy = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenterHorizontally(), group, 54);
            long columnKey = group.T;
            int columnKeyHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = group.U();
            Modifier columnMaterialized = ModifierPaddingUtils.materialize(columnModifier, group);
            if (applier == null) {
                ComposeErrors.reportInvalidApplier();
                throw null;
            }
            // Emit the scrolling column node inside the box
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.update(group, columnPolicy, densityAction);
            ComposerSetters.update(group, columnLocals, layoutDirectionAction);
            ComposerKeyHelper.updateKeyAndCheck(columnKeyHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.update(group, columnMaterialized, viewConfigurationAction);
            boolean showReasons = step == FeedbackStep.REASONS;
            ComposableLambda reasonsContent = ComposeLambdas.composableLambda(459248775, new ReasonPickerContent(feedbackDislikeUiState, function1), group);
            ColumnScopeHolder column = ColumnScopeHolder.INSTANCE;
            // The three sections share the column. Each is visible only while step equals its own
            // value, so at most one shows at a time.
            ToggleComposable3.ShowInColumn(column, showReasons, null, null, null, null, reasonsContent, group, 1572870, 30);
            ToggleComposable3.ShowInColumn(column, step == FeedbackStep.COMMENTS, null, null, null, null, ComposeLambdas.composableLambda(1265089712, new ReasonCommentContent(feedbackDislikeUiState, function12), group), group, 1572870, 30);
            ToggleComposable3.ShowInColumn(column, step == thanks, null, null, null, null, TrainingNavHolder.composableDestination, group, 1572870, 30);
            // Ends the column node; the button and the back control below are children of the
            // outer box.
            group.Z(true);
            Modifier buttonModifier = ModifiersKt.padAll(PaddingModifier.fillMaxWidth(modifier, 1.0f), 16.0f);
            AlignmentBias bottomCenter = Alignment.Companion.getBottomCenter();
            // The button is aligned to the bottom center of the box, full width with 16 of
            // padding, so it sits over the bottom of the scrolling column.
            Modifier alignedButton = BoxScopeHolder.INSTANCE.align(buttonModifier, bottomCenter);
            // The confirm button is enabled once any reason is checked
            Iterator<Pair<FeedbackReason, Boolean>> iterator = feedbackDislikeUiState.reasons.iterator();
            // The loop stops at the first pair whose flag is true. With an empty or all-false
            // reasons list, selected stays null and the button is disabled.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if ((Boolean) ((Pair) next).c) {
                    selected = next;
                    break;
                }
            }
            // function02's change bits are shifted left by 15 into the button's flag word.
            ButtonComponents.ResourceButton(alignedButton, R.string.ply_dislike_confirm_button, selected != null, null, 0L, 0L, function02, group, (dirty << 15) & 29360128, 120);
            // The control built from function0 stays visible on every step except THANKS.
            ToggleComposable3.Show(step != FeedbackStep.THANKS, null, null, null, null, ComposeLambdas.composableLambda(1962920509, new ErrorTextContent(function0), group), group, 196608, 30);
            // Closes the outer box node.
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            // Attaches a restart holding all five arguments and the original flags.
            scope.d = new FeedbackContentRestart(feedbackDislikeUiState, function0, function02, function1, function12, i);
        }
    }
}
