/*
 * Builds the training setup screen in Compose. The composable resolves a FlagPickerViewModel and
 * keeps three saveable states: one seeded from the view state, the flag that shows the dialog, and
 * the selected content. It derives the container height from the configuration and a mode from the
 * form and view state, then launches an effect that receives all of these. Finally it emits a box
 * holding a scrolling column of title, content selection, optional segment selector, divider,
 * heading and description, plus a bottom button and an optional dialog.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.content.res.Configuration;


import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class TrainingScreenKt3 {

    /**
     * viewState and formState are tracked by the changed bits below; i carries the caller's
     * changed flags, and its bit 0 also decides whether a supplied viewModel is kept.
     */
    public static final void TrainingScreen(TrainingState viewState, ScreenMode formState, FlagPickerViewModel viewModel, Composer composer, int i) {
        // The restart group opened here is closed by endRestartGroup at the end, where the
        // restarter is registered.
        Composer composer3 = composer.startRestartGroup(1066343732);
        androidx.compose.runtime.Applier applier = composer3.getApplier();
        // Each parameter gets two bits: viewState adds 4 when changed and 2 when not, formState
        // adds 32 or 16, and 0x80 is always set for the viewModel slot. Example: i = 0 with both
        // unchanged gives 2 | 16 | 128 = 146.
        int changed = i | (composer3.changedInstance(viewState) ? 4 : 2) | (composer3.changed(formState.ordinal()) ? 32 : 16) | 0x80;
        FlagPickerViewModel viewModel2;
        // Masking with 0x93 keeps bit 0 and the unchanged bit of each slot; only the pattern 146
        // (all unchanged, bit 0 clear) lets the composer skip the body. Example: viewState changed
        // gives 4 | 16 | 128, masked to 144, so the body runs.
        if (composer3.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            composer3.startDefaults();
            FlagPickerViewModel resolvedViewModel;
            int dirty;
            // With bit 0 of i set and valid defaults, the passed viewModel is kept; otherwise it
            // is replaced by one built from the current ViewModelStoreOwner's factory and extras.
            if ((i & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                // Clearing 0x380 drops the viewModel slot bits from the dirty flags in both
                // branches.
                dirty = changed & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                ViewModelOwner localViewModelStoreOwner = ViewModelStoreLocal.get(composer3);
                if (localViewModelStoreOwner == null) {
                    // Without an owner no view model can be created, so the message is logged and
                    // the composable returns.
                    CoroutineErrors.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory factory = DefaultFactories.resolve(OwnerDefaults.defaultFactory(localViewModelStoreOwner), composer3);
                ModelCreationExtras extras = OwnerDefaults.defaultExtras(localViewModelStoreOwner);
                resolvedViewModel = (FlagPickerViewModel) ViewModelCreationKt.createViewModel(Reflection.a(FlagPickerViewModel.class), localViewModelStoreOwner, factory, extras, composer3);
                dirty = changed & ~0x380;
            }
            composer3.endDefaults();
            // Services come from a composition local and are handed only to the effect.
            ScreenServices services = (ScreenServices) composer3.consume(ScreenServicesLocal.current);
            Object[] objArr = new Object[0];
            int stateChanged = dirty & 0xe;
            // invalidState is 1 when the caller flagged viewState as changed (bits equal 4) or the
            // composer sees a different instance, forcing a new initializer.
            int invalidState = stateChanged != 4 && !composer3.changedInstance(viewState) ? 0 : 1;
            Object rememberedInit = composer3.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is remembered, so rememberSaved gets the same Function0 across
            // recompositions unless viewState changed.
            if (invalidState != 0 || rememberedInit == empty) {
                rememberedInit = new StateDerivedInitializer(viewState, 2);
                composer3.updateRememberedValue(rememberedInit);
            }
            MutableState mutableState = (MutableState) SaveableState.rememberSaved(objArr, (Function0) rememberedInit, composer3, 0);
            Object[] objArr2 = new Object[0];
            Object rememberedFlag = composer3.rememberedValue();
            // The dialog flag and content initializers below take no inputs, so each is created
            // once and then read back from the slot table.
            if (rememberedFlag == empty) {
                rememberedFlag = new DialogFlagInitializer(1);
                composer3.updateRememberedValue(rememberedFlag);
            }
            // mutableState2 holds the Boolean that shows the info dialog at the end.
            MutableState mutableState2 = (MutableState) SaveableState.rememberSaved(objArr2, (Function0) rememberedFlag, composer3, 48);
            Context context = (Context) composer3.consume(AndroidLocals.context);
            Object[] objArr3 = new Object[0];
            Object rememberedContent = composer3.rememberedValue();
            if (rememberedContent == empty) {
                rememberedContent = new ContentInitializer(2);
                composer3.updateRememberedValue(rememberedContent);
            }
            // mutableState3 holds the selected JalriliaContent, which is read for the selection,
            // the selector and the start action.
            MutableState mutableState3 = (MutableState) SaveableState.rememberSaved(objArr3, (Function0) rememberedContent, composer3, 48);
            Object rememberedList = composer3.rememberedValue();
            if (rememberedList == empty) {
                // The option order here sets the order of segment labels in the selector.
                rememberedList = Lists.of(new JalriliaContent[]{JalriliaContent.SCENIC, JalriliaContent.MAPMODE});
                composer3.updateRememberedValue(rememberedList);
            }
            List list = (List) rememberedList;
            Configuration configuration = (Configuration) composer3.consume(AndroidLocals.configuration);
            boolean configurationChanged = composer3.changed(configuration);
            Object rememberedHeight = composer3.rememberedValue();
            // The height state is rebuilt whenever the Configuration changes; its value is read as
            // a Number and used as the container height.
            if (configurationChanged || rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScreenHeightCalculator(configuration, 0));
                composer3.updateRememberedValue(rememberedHeight);
            }
            ValueHolder screenHeight = (ValueHolder) rememberedHeight;
            JalriliaContent jalriliaContent = (JalriliaContent) mutableState3.getValue();
            // The mode state is rebuilt when viewState or the selected content's ordinal changes;
            // ModeDerivation captures formState and viewState.
            boolean modeInputsChanged = (stateChanged == 4 || composer3.changed(viewState)) | composer3.changed(jalriliaContent.ordinal());
            Object rememberedMode = composer3.rememberedValue();
            if (modeInputsChanged || rememberedMode == empty) {
                rememberedMode = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ModeDerivation(formState, viewState));
                composer3.updateRememberedValue(rememberedMode);
            }
            ValueHolder modeState = (ValueHolder) rememberedMode;
            Unit unit = Unit.INSTANCE;
            // A change in the view model, the two saveable states, the mode state, context,
            // services or viewState rebuilds the effect block; the block is then passed to
            // SideEffectRunner.launch with Unit as its key.
            boolean effectInputsChanged = composer3.changedInstance(resolvedViewModel) | composer3.changed(mutableState) | composer3.changed(modeState) | composer3.changedInstance(context) | composer3.changed(mutableState2) | composer3.changedInstance(services)
                    | (stateChanged == 4 || composer3.changedInstance(viewState));
            Object rememberedEffect = composer3.rememberedValue();
            Object effect;
            Context context2;
            if (!effectInputsChanged && rememberedEffect != empty) {
                viewModel2 = resolvedViewModel;
                context2 = context;
                effect = rememberedEffect;
            } else {
                viewModel2 = resolvedViewModel;
                context2 = context;
                effect = new TrainingScreenEffect(viewModel2, context2, services, viewState, mutableState, modeState, mutableState2, null);
                composer3.updateRememberedValue(effect);
            }
            SideEffectRunner.launch(composer3, unit, (Function2) effect);
            long background = ((AppColors) composer3.consume(AppColorsProvider.current)).background;
            Shape cornerShape = CornerRadius.topRounded(16.0F, 16.0F, 12);
            Modifier.Companion companion = Modifier.Companion;
            // Container modifier: background in the theme color with the topRounded shape, full
            // width, height from screenHeight's current value, then insetPadding.
            Modifier containerModifier = InsetModifiers.insetPadding(PaddingModifier.height(PaddingModifier.fillMaxWidth(BackgroundModifiers.background(companion, background, cornerShape), 1.0F), ((Number) screenHeight.getValue()).intValue()));
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.Companion.topStart, false);
            long key = composer3.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its halves; example:
            // 0x0000000100000002 gives 2 ^ 1 = 3.
            int keyHash = (int) (key ^ key >>> 32);
            LocalValues locals = composer3.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, containerModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one ApplierChecks.fail runs and the throw
            // ends the call before any node is started.
            if (applier == null) {
                ApplierChecks.fail();
                throw null;
            }
            composer3.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are pushed to the node in
            // this order, with reconcile run before the modifier.
            ComposerSetters.set(composer3, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer3, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer3, keyHashValue, setCompositeKey);
            DeactivatedNodeCheck applyOnAttach = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer3, materialized, setModifier);
            // The outer column fills the box; the same node setup repeats for it and for the
            // scrolling column inside.
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillSize(companion, 1.0F), 16.0F, 0.0F, 2);
            Arrangements.Vertical top = Arrangements.top;
            AlignmentValue.Horizontal start = Alignments.Companion.start;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, composer3, 0);
            long key2 = composer3.getCompoundKeyHash();
            int keyHash2 = (int) (key2 ^ key2 >>> 32);
            LocalValues locals2 = composer3.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, columnModifier);
            if (applier == null) {
                ApplierChecks.fail();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            ComposerSetters.set(composer3, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer3, locals2, setLocals);
            ComposerSetters.set(composer3, Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer3, materialized2, setModifier);
            // The inner column is weighted 1 at full width and scrolls vertically with its own
            // remembered scroll state.
            Modifier scrollModifier = ScrollModifiers.scrollVertically(PaddingModifiers.paddingEach(WeightModifiers.weight(1.0F, PaddingModifier.fillMaxWidth(companion, 1.0F), true), 0.0F, 32.0F, 0.0F, 64.0F, 5), ScrollModifiers.rememberState(composer3), true,
                    true);
            ColumnPolicy columnPolicy2 = ColumnLayouts.measurePolicy(top, start, composer3, 0);
            long key3 = composer3.getCompoundKeyHash();
            int keyHash3 = (int) (key3 ^ key3 >>> 32);
            LocalValues locals3 = composer3.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, scrollModifier);
            if (applier == null) {
                ApplierChecks.fail();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            ComposerSetters.set(composer3, columnPolicy2, setMeasurePolicy);
            ComposerSetters.set(composer3, locals3, setLocals);
            ComposerSetters.set(composer3, Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer3, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer3, materialized3, setModifier);
            // The title uses the same string resource as the bottom button's label.
            TitleText.show(StringResolver.resolve(composer3, 2132018419), null, null, 0L, PaddingModifiers.values(0.0F, 0.0F, 0.0F, 32.0F, 7), null, null, false, null, composer3,
                    24576, 494);
            // Shifting dirty left by 3 moves viewState's flag bits into the second parameter slot;
            // example: dirty bits 4 become 32, and OR 0x40 gives 96.
            ContentSelection.render((JalriliaContent) mutableState3.getValue(), viewState, composer3, dirty << 3 & 0x70 | 0x40);
            // The selector appears only for scenic content with a non-null scenicContent; the
            // empty replace group in the else branch keeps the group structure alike in both
            // branches.
            if (viewState.contentType == ContentType.SCENIC && viewState.scenicContent != null) {
                composer3.startReplaceGroup(1705063612);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifiers.paddingEach(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer3, 0);
                Integer titleRes = 2132020310;
                Modifier selectorModifier = PaddingModifiers.paddingSymmetric(companion, 24.0F, 0.0F, 2);
                // The selected label is the current content's labelRes, and labels lists the
                // options' labelRes values in list order, so the selection and the labels share
                // the same resource ids.
                int selectedLabel = ((JalriliaContent) mutableState3.getValue()).labelRes;
                ArrayList<Integer> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    labels.add(Integer.valueOf(((JalriliaContent) iterator.next()).labelRes));
                }
                // The selection callback is rebuilt when the content state or the list instance
                // changes.
                boolean selectionInputsChanged = composer3.changed(mutableState3) | composer3.changedInstance(list);
                Object rememberedSelection = composer3.rememberedValue();
                if (selectionInputsChanged || rememberedSelection == empty) {
                    rememberedSelection = new ViewStateSupplier(list, mutableState3);
                    composer3.updateRememberedValue(rememberedSelection);
                }
                TextComponentsKt.SegmentedSelector(null, titleRes, null, selectorModifier, selectedLabel, labels, (Function1) rememberedSelection, composer3, 3072, 5);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceGroup(1705620992);
                composer3.endReplaceGroup();
            }
            Modifier dividerModifier = PaddingModifiers.paddingSymmetric(companion, 0.0F, 16.0F, 1);
            DividerComposable.render(0.0F, 6, 2, Palette.dividerColor, dividerModifier, composer3);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifiers.paddingEach(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer3, 0);
            String string3 = StringResolver.resolve(composer3, 2132018565);
            // Heading text: size TextUnitOps.fromInt(18), weight 500, theme onBackground color.
            long fontSize = TextUnitOps.fromInt(18);
            IntWrapper fontWeight = new IntWrapper(500);
            TextComposable.render(string3, null, ((AppColors) composer3.consume(AppColorsProvider.current)).onBackground, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer3, 1597440, 0, 262058);
            String string2 = viewState.description;
            // A null description falls back to a resource string from GroupedStrings.resolve;
            // otherwise an empty replace group is opened and closed.
            if (string2 == null) {
                string2 = GroupedStrings.resolve(composer3, -2023171267, 2132020475, composer3, false);
            } else {
                composer3.startReplaceGroup(-2023172166);
                composer3.endReplaceGroup();
            }
            InfoText.render(PaddingModifiers.paddingEach(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0, string2, Palette.hintColor, 0L, 0, 3, null, null, true, false, false, composer3,
                    1572870, 6, 7090);
            // These two endNode calls close the scrolling column and then the outer column, so the
            // button below is a child of the box.
            composer3.endNode();
            composer3.endNode();
            AlignmentValue bottomCenter = Alignments.Companion.bottomCenter;
            // The button is aligned to the box's bottom center, fills the width and is 48 tall.
            Modifier buttonModifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(PaddingModifiers.paddingSymmetric(BoxScopes.INSTANCE.align(companion, bottomCenter), 16.0F, 0.0F, 2), 1.0F), 48.0F);
            String buttonLabel = StringResolver.resolve(composer3, 2132018419);
            // The click action is rebuilt when the view model, context, selected content state or
            // viewState changes.
            boolean clickInputsChanged = composer3.changedInstance(viewModel2) | composer3.changedInstance(context2) | composer3.changed(mutableState3) | (stateChanged == 4 || composer3.changedInstance(viewState));
            Object rememberedClick = composer3.rememberedValue();
            if (clickInputsChanged || rememberedClick == empty) {
                rememberedClick = new StartTrainingAction(viewModel2, context2, viewState, mutableState3);
                composer3.updateRememberedValue(rememberedClick);
            }
            PrimaryButton.render(buttonModifier, buttonLabel, null, false, null, null, 0L, 0L, (Function0) rememberedClick, composer3, 0, 252);
            // Closes the box node.
            composer3.endNode();
            // The dialog is shown while mutableState2 holds true; its dismiss action gets that
            // same state.
            if ((Boolean) mutableState2.getValue()) {
                composer3.startReplaceGroup(1873905972);
                DialogOptions options = new DialogOptions(4, true, false);
                boolean dismissChanged = composer3.changed(mutableState2);
                Object rememberedDismiss = composer3.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DialogDismissAction(mutableState2);
                    composer3.updateRememberedValue(rememberedDismiss);
                }
                InfoDialog.show(options, (Function0) rememberedDismiss, composer3, 6, 0);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceGroup(1874176974);
                composer3.endReplaceGroup();
            }
        } else {
            // A skipped composition keeps the supplied viewModel for the restarter.
            composer3.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope scope = composer3.endRestartGroup();
        // A non-null scope gets a restarter that captures viewState, formState, the resolved
        // viewModel and i.
        if (scope != null) {
            scope.updateScope(new TrainingScreenRestarter(viewState, formState, viewModel2, i, 1));
        }
    }
}
