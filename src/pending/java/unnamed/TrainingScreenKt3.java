package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class TrainingScreenKt3 {

    /**
     * Composes the training setup screen: content selection, an optional scenic mode selector, a
     * description, a start button and an optional info dialog.
     */
    public static final void TrainingScreen(TrainingState viewState, ScreenMode formState, FlagPickerViewModel viewModel, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composer3 = composer.j(1066343732);
        NodeApplier applier = composer3.a_4;
        // Each parameter takes two flag bits, and 0x80 is always set. With i = 0 and both checks
        // false, the result is 2 | 16 | 128 = 146.
        int changed = i | (composer3.z(viewState) ? 4 : 2) | (composer3.e(formState.ordinal()) ? 32 : 16) | 0x80;
        FlagPickerViewModel viewModel2;
        // For 146, (146 & 0x93) equals 146, so the second argument is false. A set bit 0, or a
        // cleared bit 1, 4 or 7, makes it true.
        if (composer3.r(changed & 1, (changed & 0x93) != 146)) {
            composer3.B0();
            FlagPickerViewModel resolvedViewModel;
            int dirty;
            // The passed viewModel is used only when bit 0 of i is set and h0 returns false.
            // Otherwise a view model is created from the store owner.
            if ((i & 1) != 0 && !composer3.h0()) {
                composer3.G();
                // Clearing 0x380 drops bits 7 to 9, so 146 becomes 18.
                dirty = changed & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                ViewModelOwner localViewModelStoreOwner = ViewModelStoreLocal.get(composer3);
                if (localViewModelStoreOwner == null) {
                    // Without an owner the method returns early, so no restarter is registered
                    // below.
                    CoroutineErrors.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory factory = DefaultFactories.resolve(OwnerDefaults.defaultFactory(localViewModelStoreOwner), composer3);
                ModelCreationExtras extras = OwnerDefaults.defaultExtras(localViewModelStoreOwner);
                resolvedViewModel = (FlagPickerViewModel) ViewModelCreationKt.createViewModel(Reflection.a(FlagPickerViewModel.class), localViewModelStoreOwner, factory, extras, composer3);
                dirty = changed & ~0x380;
            }
            composer3.a0();
            ScreenServices services = (ScreenServices) composer3.O(ScreenServicesLocal.current);
            Object[] objArr = new Object[0];
            // stateChanged keeps bits 1 to 3. A value of 4 counts viewState as changed without
            // calling z.
            int stateChanged = dirty & 0xe;
            int invalidState = stateChanged != 4 && !composer3.z(viewState) ? 0 : 1;
            Object rememberedInit = composer3.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The initializer is rebuilt when viewState changed or nothing is stored yet.
            if (invalidState != 0 || rememberedInit == empty) {
                rememberedInit = new StateDerivedInitializer(viewState, 2);
                composer3.s(rememberedInit);
            }
            MutableState mutableState = (MutableState) SaveableState.rememberSaved(objArr, (Function0) rememberedInit, composer3, 0);
            Object[] objArr2 = new Object[0];
            Object rememberedFlag = composer3.y();
            if (rememberedFlag == empty) {
                rememberedFlag = new DialogFlagInitializer(1);
                composer3.s(rememberedFlag);
            }
            MutableState mutableState2 = (MutableState) SaveableState.rememberSaved(objArr2, (Function0) rememberedFlag, composer3, 48);
            Context context = (Context) composer3.O(AndroidLocals.context);
            Object[] objArr3 = new Object[0];
            Object rememberedContent = composer3.y();
            if (rememberedContent == empty) {
                rememberedContent = new ContentInitializer(2);
                composer3.s(rememberedContent);
            }
            MutableState mutableState3 = (MutableState) SaveableState.rememberSaved(objArr3, (Function0) rememberedContent, composer3, 48);
            Object rememberedList = composer3.y();
            if (rememberedList == empty) {
                // This fixed two-entry list is built once, and its order defines the selector
                // labels.
                rememberedList = Lists.of(new JalriliaContent[]{JalriliaContent.SCENIC, JalriliaContent.MAPMODE});
                composer3.s(rememberedList);
            }
            List list = (List) rememberedList;
            Configuration configuration = (Configuration) composer3.O(AndroidLocals.configuration);
            boolean configurationChanged = composer3.M(configuration);
            Object rememberedHeight = composer3.y();
            // The height is recomputed only when the configuration changes or nothing is stored
            // yet.
            if (configurationChanged || rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.i.e(new ScreenHeightCalculator(configuration, 0));
                composer3.s(rememberedHeight);
            }
            ValueHolder screenHeight = (ValueHolder) rememberedHeight;
            JalriliaContent jalriliaContent = (JalriliaContent) mutableState3.getValue();
            // The mode holder is rebuilt when viewState or the ordinal of the selected content
            // changes.
            boolean modeInputsChanged = (stateChanged == 4 || composer3.M(viewState)) | composer3.e(jalriliaContent.ordinal());
            Object rememberedMode = composer3.y();
            if (modeInputsChanged || rememberedMode == empty) {
                rememberedMode = androidx.compose.runtime.i.e(new ModeDerivation(formState, viewState));
                composer3.s(rememberedMode);
            }
            ValueHolder modeState = (ValueHolder) rememberedMode;
            Unit unit = Unit.a;
            // The effect is rebuilt when any captured object changes; otherwise the stored effect
            // is reused.
            boolean effectInputsChanged = composer3.z(resolvedViewModel) | composer3.M(mutableState) | composer3.M(modeState) | composer3.z(context) | composer3.M(mutableState2) | composer3.z(services)
                    | (stateChanged == 4 || composer3.z(viewState));
            Object rememberedEffect = composer3.y();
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
                composer3.s(effect);
            }
            // The effect is launched with Unit as its key.
            SideEffectRunner.launch(composer3, unit, (Function2) effect);
            long background = ((AppColors) composer3.O(AppColorsProvider.current)).background;
            Shape cornerShape = CornerRadius.topRounded(16.0F, 16.0F, 12);
            Modifier.Companion companion = Modifier.Companion;
            Modifier containerModifier = InsetModifiers.insetPadding(SizeModifiers.height(SizeModifiers.fillWidth(BackgroundModifiers.background(companion, background, cornerShape), 1.0F), ((Number) screenHeight.getValue()).intValue()));
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.Companion.topStart, false);
            long key = composer3.T;
            // Folds the 64-bit key into an int. For example, 0x1_00000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (key ^ key >>> 32);
            LocalValues locals = composer3.U();
            Modifier materialized = ModifierMaterializer.materialize(containerModifier, composer3);
            UiNode.companion.getClass();
            NodeFactory.Constructor constructor = UiNode.Companion.constructor;
            if (applier == null) {
                // If fail returns, throw null still ends composition with NullPointerException.
                ApplierChecks.fail();
                throw null;
            }
            // The box, the column and the scrolling column each repeat this sequence. Each one
            // then sets measure policy, locals, key, attach action and modifier in that order.
            composer3.C();
            if (composer3.S) {
                composer3.F(constructor);
            } else {
                composer3.q();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            NodeUpdater.set(composer3, boxPolicy, setMeasurePolicy);
            UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.setLocals;
            NodeUpdater.set(composer3, locals, setLocals);
            Integer keyHashValue = keyHash;
            UiNode.Companion.KeySetter setCompositeKey = UiNode.Companion.setCompositeKey;
            NodeUpdater.setKey(composer3, keyHashValue, setCompositeKey);
            UiNode.Companion.AttachAction applyOnAttach = UiNode.Companion.applyOnAttach;
            NodeUpdater.init(composer3, applyOnAttach);
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.setModifier;
            NodeUpdater.set(composer3, materialized, setModifier);
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillSize(companion, 1.0F), 16.0F, 0.0F, 2);
            Arrangements.Vertical top = Arrangements.top;
            AlignmentValue.Horizontal start = Alignments.Companion.start;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, composer3, 0);
            long key2 = composer3.T;
            int keyHash2 = (int) (key2 ^ key2 >>> 32);
            LocalValues locals2 = composer3.U();
            Modifier materialized2 = ModifierMaterializer.materialize(columnModifier, composer3);
            if (applier == null) {
                ApplierChecks.fail();
                throw null;
            }
            composer3.C();
            if (composer3.S) {
                composer3.F(constructor);
            } else {
                composer3.q();
            }
            NodeUpdater.set(composer3, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer3, locals2, setLocals);
            NodeUpdates.setKeyAndInit(keyHash2, composer3, setCompositeKey, composer3, applyOnAttach);
            NodeUpdater.set(composer3, materialized2, setModifier);
            // The scrolling column takes the remaining height with weight 1 and pads 32 above and
            // 64 below.
            Modifier scrollModifier = ScrollModifiers.scrollVertically(PaddingModifiers.paddingEach(WeightModifiers.weight(1.0F, SizeModifiers.fillWidth(companion, 1.0F), true), 0.0F, 32.0F, 0.0F, 64.0F, 5), ScrollModifiers.rememberState(composer3), true,
                    true);
            ColumnPolicy columnPolicy2 = ColumnLayouts.measurePolicy(top, start, composer3, 0);
            long key3 = composer3.T;
            int keyHash3 = (int) (key3 ^ key3 >>> 32);
            LocalValues locals3 = composer3.U();
            Modifier materialized3 = ModifierMaterializer.materialize(scrollModifier, composer3);
            if (applier == null) {
                ApplierChecks.fail();
                throw null;
            }
            composer3.C();
            if (composer3.S) {
                composer3.F(constructor);
            } else {
                composer3.q();
            }
            NodeUpdater.set(composer3, columnPolicy2, setMeasurePolicy);
            NodeUpdater.set(composer3, locals3, setLocals);
            NodeUpdates.setKeyAndInit(keyHash3, composer3, setCompositeKey, composer3, applyOnAttach);
            NodeUpdater.set(composer3, materialized3, setModifier);
            TitleText.show(StringResolver.resolve(composer3, 2132018419), null, null, 0L, PaddingModifiers.values(0.0F, 0.0F, 0.0F, 32.0F, 7), null, null, false, null, composer3,
                    24576, 494);
            // Moves viewState's bits 1 to 3 into bits 4 to 6 and adds 0x40. With 4 in bits 1 to 3,
            // this gives 0x20 | 0x40 = 0x60.
            ContentSelection.render((JalriliaContent) mutableState3.getValue(), viewState, composer3, dirty << 3 & 0x70 | 0x40);
            // The mode selector appears only for scenic content with a non-null scenicContent.
            if (viewState.contentType == ContentType.SCENIC && viewState.scenicContent != null) {
                composer3.N(1705063612);
                SpacerComposable.render(PaddingModifiers.paddingEach(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer3);
                Integer titleRes = 2132020310;
                Modifier selectorModifier = PaddingModifiers.paddingSymmetric(companion, 24.0F, 0.0F, 2);
                int selectedLabel = ((JalriliaContent) mutableState3.getValue()).labelRes;
                // Labels follow list order, so they line up with the list handed to
                // ViewStateSupplier.
                ArrayList<Integer> labels = new ArrayList<>(CollectionUtils3.sizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    labels.add(Integer.valueOf(((JalriliaContent) iterator.next()).labelRes));
                }
                boolean selectionInputsChanged = composer3.M(mutableState3) | composer3.z(list);
                Object rememberedSelection = composer3.y();
                // Rebuilt when the selected-content holder or the list changes.
                if (selectionInputsChanged || rememberedSelection == empty) {
                    rememberedSelection = new ViewStateSupplier(list, mutableState3);
                    composer3.s(rememberedSelection);
                }
                TextComponentsKt.SegmentedSelector(null, titleRes, null, selectorModifier, selectedLabel, labels, (Function1) rememberedSelection, composer3, 3072, 5);
                composer3.Z(false);
            } else {
                composer3.N(1705620992);
                composer3.Z(false);
            }
            Modifier dividerModifier = PaddingModifiers.paddingSymmetric(companion, 0.0F, 16.0F, 1);
            DividerComposable.render(0.0F, 6, 2, Palette.dividerColor, dividerModifier, composer3);
            SpacerComposable.render(PaddingModifiers.paddingEach(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer3);
            String string3 = StringResolver.resolve(composer3, 2132018565);
            long fontSize = TextUnitOps.fromInt(18);
            IntWrapper fontWeight = new IntWrapper(500);
            TextComposable.render(string3, null, ((AppColors) composer3.O(AppColorsProvider.current)).onBackground, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer3, 1597440, 0, 262058);
            String string2 = viewState.description;
            // A null description falls back to a resource string.
            if (string2 == null) {
                string2 = GroupedStrings.resolve(composer3, -2023171267, 2132020475, composer3, false);
            } else {
                composer3.N(-2023172166);
                composer3.Z(false);
            }
            InfoText.render(PaddingModifiers.paddingEach(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0, string2, Palette.hintColor, 0L, 0, 3, null, null, true, false, false, composer3,
                    1572870, 6, 7090);
            composer3.Z(true);
            composer3.Z(true);
            AlignmentValue bottomCenter = Alignments.Companion.bottomCenter;
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillWidth(PaddingModifiers.paddingSymmetric(BoxScopes.INSTANCE.align(companion, bottomCenter), 16.0F, 0.0F, 2), 1.0F), 48.0F);
            String buttonLabel = StringResolver.resolve(composer3, 2132018419);
            // The click action is rebuilt when the view model, context, selected-content holder or
            // viewState changes.
            boolean clickInputsChanged = composer3.z(viewModel2) | composer3.z(context2) | composer3.M(mutableState3) | (stateChanged == 4 || composer3.z(viewState));
            Object rememberedClick = composer3.y();
            if (clickInputsChanged || rememberedClick == empty) {
                rememberedClick = new StartTrainingAction(viewModel2, context2, viewState, mutableState3);
                composer3.s(rememberedClick);
            }
            PrimaryButton.render(buttonModifier, buttonLabel, null, false, null, null, 0L, 0L, (Function0) rememberedClick, composer3, 0, 252);
            composer3.Z(true);
            // The dialog is composed only while mutableState2 holds true.
            if ((Boolean) mutableState2.getValue()) {
                composer3.N(1873905972);
                DialogOptions options = new DialogOptions(4, true, false);
                boolean dismissChanged = composer3.M(mutableState2);
                Object rememberedDismiss = composer3.y();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DialogDismissAction(mutableState2);
                    composer3.s(rememberedDismiss);
                }
                InfoDialog.show(options, (Function0) rememberedDismiss, composer3, 6, 0);
                composer3.Z(false);
            } else {
                composer3.N(1874176974);
                composer3.Z(false);
            }
        } else {
            // On the skipped path, the passed viewModel is kept for the restarter.
            composer3.G();
            viewModel2 = viewModel;
        }
        androidx.compose.runtime.f scope = composer3.b0();
        if (scope != null) {
            // The restarter receives the resolved view model and the original i.
            scope.d = new TrainingScreenRestarter(viewState, formState, viewModel2, i, 1);
        }
    }
}
