/*
 * Compose UI for choosing a feeling. FeelingScreen takes the given FeelingViewModel or resolves
 * one from the current ViewModelStoreOwner, collects its uiState, and shows a bottom sheet with
 * FeelingScreenContent plus a confirmation dialog driven by a remembered boolean. ItemList stacks
 * one clickable FeelingScreenItem per FeelingItem entry, and FeelingScreenItem draws an ItemIcon
 * beside its label. FeelingRow hosts a lazy row whose items come from FeelingRowCallback. Each
 * function packs its parameters into a dirty mask of three bits per parameter above bit 0, and
 * ends by storing an update object built from its own arguments.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalrilia.training.ActivityFeelingObject;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class FeelingComposablesKt {
    /**
     * Renders one feeling as a row of icon and label with an 8 dp gap and vertical centering,
     * clipped to 6 dp rounded corners with 4 dp padding. selected switches the label color between
     * the theme's selectedColor and unselectedColor.
     */
    public static final void FeelingScreenItem(Modifier modifier, FeelingItem feelingItem, boolean selected, Composer composer, int changed) {
        // Dereferences feelingItem so that a null argument fails with a NullPointerException
        // before anything is emitted.
        feelingItem.getClass();
        ComposerImpl composerImpl = composer.j(331203424);
        // The slots are bits 1-3 for modifier, 4-6 for feelingItem and 7-9 for selected. Each slot
        // takes 4, 32 or 256 when its check returns true, and 2, 16 or 128 otherwise; feelingItem
        // is checked by its ordinal.
        int dirty = (composerImpl.M(modifier) ? 4 : 2) | changed | (composerImpl.e(feelingItem.ordinal()) ? 32 : 16) | (composerImpl.b(selected) ? 256 : 128);
        // The second argument is false only when bit 0 is clear and all three slots hold their low
        // values. For example, 2|16|128 = 146, and 146 & 147 stays 146.
        if (composerImpl.r(dirty & 1, (dirty & 147) != 146)) {
            long textColor;
            if (selected) {
                composerImpl.N(1341486767);
                textColor = ((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).selectedColor;
                composerImpl.Z(false);
            } else {
                composerImpl.N(1341543249);
                textColor = ((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).unselectedColor;
                composerImpl.Z(false);
            }
            Shape cornerShape = DpConverter.roundedCornerShape(6.0f);
            Modifier paddedModifier = ModifiersKt.padding(MatrixUtils.clip(Modifier.ModifierCompanion.INSTANCE, cornerShape).then(modifier), 4.0f);
            RowLayoutResult rowPolicy = BoxAlignmentCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key hash into an int by XOR-ing its two halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composerImpl.U();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeMeasureDelegate.COMPANION.getClass();
            DefaultNodeFactory defaultNodeFactory = ComposeMeasureDelegate.Companion.nodeComposer;
            if (composerImpl.a == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the row layout node and set its properties.
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, rowPolicy, ComposeMeasureDelegate.Companion.densityAction);
            ComposerSetters.set(composerImpl, localMap, ComposeMeasureDelegate.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(composerImpl, compositeKeyHash, ComposeMeasureDelegate.Companion.indexAction);
            ComposerSetters.check(composerImpl, ComposeMeasureDelegate.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, materializedModifier, ComposeMeasureDelegate.Companion.viewConfigurationAction);
            // Passes defaults 1 so that ItemIcon draws at 48 dp. It forwards only bits 4-9 (mask
            // 1008), which line up with ItemIcon's own feelingItem and selected slots.
            ItemIcon(0.0f, feelingItem, selected, composerImpl, dirty & 1008, 1);
            String label = StringResolver.resolve(composerImpl, feelingItem.labelRes);
            // A new TintColorProvider is built only when the textColor check returns true or the
            // stored value is Composer.Companion.Empty; otherwise the stored instance is reused.
            boolean colorChanged = composerImpl.f(textColor);
            Object remembered = composerImpl.y();
            if (colorChanged || remembered == Composer.Companion.Empty) {
                remembered = new TintColorProvider(textColor);
                composerImpl.s(remembered);
            }
            ColorSource colorSource = (ColorSource) remembered;
            long fontSize = ((Typography) composerImpl.O(LocalTypography.local)).bodyMedium.spanStyle.fontSize;
            // The style color is left UNSPECIFIED, so the label color comes from colorSource
            // alone. The style also uses the theme's bodyMedium font size and 0.25 letter spacing.
            long color = ColorConstants.UNSPECIFIED;
            long letterSpacing = TextUnitOps.fromDouble(0.25d);
            TextComposable.text(label, null, null, null, 0, false, 0, 0, colorSource, new TextStyleSpec(color, fontSize, letterSpacing), composerImpl, 0, 254);
            composerImpl.Z(true);
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            // The update object keeps the original arguments and the incoming changed flags, not
            // the computed dirty mask.
            scope.d = new FeelingScreenItemUpdate(modifier, feelingItem, selected, changed);
        }
    }

    /**
     * Draws the icon at size dp on a 24 dp rounded background. When selected, it uses the item's
     * own background and tint colors; otherwise it uses the theme's unselected colors.
     */
    public static final void ItemIcon(float size, FeelingItem feelingItem, boolean selected, Composer composer, int changed, int defaults) {
        feelingItem.getClass();
        ComposerImpl composerImpl = composer.j(929002301);
        int sizeDefault = defaults & 1;
        int dirty;
        // With bit 0 of defaults set, the size slot is forced to 6 and its argument is never
        // checked, because it will be replaced by 48.
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.c(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // feelingItem and selected are checked only when the caller's bits for them are zero.
        // FeelingScreenItem always fills those bits through its 1008 mask.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.e(feelingItem.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.b(selected) ? 256 : 128;
        }
        if (composerImpl.r(dirty & 1, (dirty & 147) != 146)) {
            if (sizeDefault != 0) {
                // When this branch runs, the default is applied after the dirty checks, so the
                // update object records 48 rather than the passed value.
                size = 48.0f;
            }
            long backgroundColor;
            if (selected) {
                composerImpl.N(-861582982);
                composerImpl.Z(false);
                backgroundColor = feelingItem.backgroundColor;
            } else {
                composerImpl.N(-861533909);
                backgroundColor = ((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).unselectedBackground;
                composerImpl.Z(false);
            }
            long tintColor;
            if (selected) {
                composerImpl.N(-861440320);
                composerImpl.Z(false);
                tintColor = feelingItem.tintColor;
            } else {
                composerImpl.N(-861397292);
                tintColor = ((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).unselectedColor;
                composerImpl.Z(false);
            }
            Modifier iconModifier = Backgrounds.background(PaddingModifier.size(Modifier.ModifierCompanion.INSTANCE, size), backgroundColor, DpConverter.roundedCornerShape(24.0f));
            // The content description reuses the item's label resource, and the painter is tinted
            // through a BlendModeColorFilter built from tintColor.
            ImageComposables.image(PainterResources_androidKt.painterResource(feelingItem.iconRes, composerImpl, 0), StringResolver.resolve(composerImpl, feelingItem.labelRes), iconModifier, null, null, 0.8f, new BlendModeColorFilter(tintColor, 5), composerImpl, 196616, 24);
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new ItemIconUpdate(size, feelingItem, selected, changed, defaults);
        }
    }

    /**
     * Lays out every FeelingItem entry in a full-width column and marks the one identical to
     * selectedItem. A null selectedItem marks none and is checked as ordinal -1.
     */
    public static final void ItemList(FeelingItem selectedItem, Function1<? super FeelingItem, Unit> onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.j(1727692104);
        int dirty = (composerImpl.e(selectedItem == null ? -1 : selectedItem.ordinal()) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            // The onSelect slot gets 32 or 16 only when the caller left bits 4-6 at zero.
            dirty |= composerImpl.z(onSelect) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the low bits of both slots; 18 = 2|16 means both slots hold
        // their low values.
        if (composerImpl.r(dirty & 1, (dirty & 19) != 18)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier fillModifier = PaddingModifier.fillMaxWidth(companion, 1.0f);
            ColumnLayoutResult columnPolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.Top, Alignment.Companion.getStart(), composerImpl, 6);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composerImpl.U();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            ComposeMeasureDelegate.COMPANION.getClass();
            DefaultNodeFactory defaultNodeFactory = ComposeMeasureDelegate.Companion.nodeComposer;
            if (composerImpl.a == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column layout node and set its properties.
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, columnPolicy, ComposeMeasureDelegate.Companion.densityAction);
            ComposerSetters.set(composerImpl, localMap, ComposeMeasureDelegate.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(composerImpl, compositeKeyHash, ComposeMeasureDelegate.Companion.indexAction);
            ComposerSetters.check(composerImpl, ComposeMeasureDelegate.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, materializedModifier, ComposeMeasureDelegate.Companion.viewConfigurationAction);
            composerImpl.N(-543165610);
            FeelingEntries entries = FeelingItem.entries;
            AbstractList.IteratorImpl iterator = entries.new IteratorImpl();
            while (iterator.hasNext()) {
                FeelingItem item = (FeelingItem) iterator.next();
                // A new FeelingClickHandler for this item is built when the onSelect slot reads 32
                // or the item's ordinal check returns true; otherwise the stored handler is
                // reused.
                boolean invalid = (dirty & 112) == 32 | composerImpl.e(item.ordinal());
                Object remembered = composerImpl.y();
                if (invalid || remembered == Composer.Companion.Empty) {
                    remembered = new FeelingClickHandler(item, onSelect);
                    composerImpl.s(remembered);
                }
                // Each row is made clickable through its handler and given weight 1 with fill
                // true, so the rows split the column's space evenly.
                FeelingScreenItem(WeightModifiers.weight(1.0f, ClickableModifiers.clickable(companion, false, null, null, (Function0) remembered, 15), true), item, item == selectedItem, composerImpl, 0);
            }
            composerImpl.Z(false);
            composerImpl.Z(true);
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new ItemListUpdate(selectedItem, onSelect, changed);
        }
    }

    /**
     * Gets a view model, then shows the bottom sheet and confirmation dialog and hands
     * FeelingScreenEffect to SideEffectRunner with Unit as the key.
     */
    public static final void FeelingScreen(Navigator navigator, FeelingViewModel feelingViewModel, Long activityId, Integer feelingValue, ActivityFeelingObject activityFeelingObject, PendingResult pendingResult, Composer composer, int changed) {
        navigator.getClass();
        ComposerImpl composerImpl = composer.j(-461865980);
        // The slots are navigator 4/2, feelingViewModel fixed at 16, activityId 256/128,
        // feelingValue 2048/1024, activityFeelingObject 16384/8192 and pendingResult 131072/65536.
        int dirty = changed | (composerImpl.M(navigator) ? 4 : 2) | 16 | (composerImpl.M(activityId) ? 256 : 128) | (composerImpl.M(feelingValue) ? 2048 : 1024) | (composerImpl.z(activityFeelingObject) ? 16384 : 8192) | (composerImpl.M(pendingResult) ? 131072 : 65536);
        FeelingViewModel viewModel;
        // 74899 is bit 0 plus the low bit of every slot (1+2+16+128+1024+8192+65536). The argument
        // is false only when bit 0 is clear and all six slots read their low values.
        if (composerImpl.r(dirty & 1, (74899 & dirty) != 74898)) {
            composerImpl.B0();
            FeelingViewModel resolvedViewModel;
            int dirtyFlags;
            // The passed feelingViewModel is kept only when bit 0 of changed is set and h0 returns
            // false. Every other case resolves the view model from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
                // Clears bits 4-6 (mask 112) in both branches, so none of the later checks reads
                // the view model slot.
                dirtyFlags = dirty & ~112;
                resolvedViewModel = feelingViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreProvider.current(composerImpl);
                // With no owner, the method calls CoroutineErrors.fail and returns without storing
                // an update object.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(DefaultFactoryProvider.defaultFactory(owner), composerImpl);
                CreationExtras creationExtras = DefaultFactoryProvider.defaultExtras(owner);
                // Looks the view model up by its Kotlin class, using the owner's default factory
                // and creation extras.
                resolvedViewModel = (FeelingViewModel) ViewModelCreationKt.get(Reflection.getOrCreateKotlinClass(FeelingViewModel.class), owner, factory, creationExtras, composerImpl);
                dirtyFlags = dirty & ~112;
            }
            composerImpl.a0();
            MutableState uiStateHolder = SnapshotStateKt.b(resolvedViewModel.uiState, composerImpl, 0);
            Object remembered = composerImpl.y();
            Object empty = Composer.Companion.Empty;
            // No parameter can rebuild dialogVisible. It is created as false only when the stored
            // value is Composer.Companion.Empty, and the sheet content, the dialog and
            // DismissCallback all share this one state.
            if (remembered == empty) {
                remembered = SnapshotStateKt.g(Boolean.FALSE);
                composerImpl.s(remembered);
            }
            MutableState dialogVisible = (MutableState) remembered;
            ModalBottomSheetState sheetState = BottomSheets.rememberState(6, 2, composerImpl);
            long background = ((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).background;
            boolean viewModelChanged = composerImpl.z(resolvedViewModel);
            // activityIdFlags keeps bits 7-9; a value of 256 means the activityId check returned
            // true.
            int activityIdFlags = dirtyFlags & 896;
            // FeelingScreenLoadAction, the sheet's dismiss action, is rebuilt when the view model
            // check returns true, activityId reads 256 or navigator reads 4.
            boolean invalidDismiss = viewModelChanged | activityIdFlags == 256 | (dirtyFlags & 14) == 4;
            Object dismissAction = composerImpl.y();
            if (invalidDismiss || dismissAction == empty) {
                dismissAction = new FeelingScreenLoadAction(resolvedViewModel, activityId, navigator);
                composerImpl.s(dismissAction);
            }
            viewModel = resolvedViewModel;
            BottomSheets.show((Function0) dismissAction, null, sheetState, 0.0f, false, null, background, 0L, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(815437158, true, new FeelingScreenContent(viewModel, uiStateHolder, activityId, feelingValue, pendingResult, navigator, dialogVisible), composerImpl, 54), composerImpl, 0, 3072,
                    8122);
            boolean showDialog = (Boolean) dialogVisible.getValue();
            Integer messageRes = 2132017954;
            // The confirm callback is rebuilt on a change to the view model, activityId (256),
            // feelingValue (2048 within mask 7168), uiStateHolder or pendingResult (131072 within
            // mask 458752).
            boolean invalidConfirm = composerImpl.z(viewModel) | activityIdFlags == 256 | (dirtyFlags & 7168) == 2048 | composerImpl.M(uiStateHolder) | (458752 & dirtyFlags) == 131072;
            Object confirmAction = composerImpl.y();
            if (invalidConfirm || confirmAction == empty) {
                FeelingScreenCallback feelingScreenCallback = new FeelingScreenCallback(viewModel, activityId, feelingValue, pendingResult, uiStateHolder);
                composerImpl.s(feelingScreenCallback);
                confirmAction = feelingScreenCallback;
            }
            Function0 onConfirm = (Function0) confirmAction;
            Object dismissCallback = composerImpl.y();
            if (dismissCallback == empty) {
                // The dismiss callback captures only dialogVisible, so no parameter can cause it
                // to be rebuilt.
                dismissCallback = new DismissCallback(dialogVisible, 1);
                composerImpl.s(dismissCallback);
            }
            DialogComposables.ShowDialog(showDialog, 0, messageRes, 0, 0, onConfirm, (Function0) dismissCallback, composerImpl, 12582912, 54);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the view model check returns true,
            // activityFeelingObject's slot reads 16384, or its own check returns true. The ||
            // skips that last check when the slot already reads 16384.
            boolean invalidEffect = composerImpl.z(viewModel) | ((dirtyFlags & 57344) == 16384 || composerImpl.z(activityFeelingObject));
            Object effect = composerImpl.y();
            if (invalidEffect || effect == empty) {
                effect = new FeelingScreenEffect(viewModel, activityFeelingObject, null);
                composerImpl.s(effect);
            }
            SideEffectRunner.run(composerImpl, unit, (Function2) effect);
        } else {
            composerImpl.G();
            // The skipped path keeps the incoming feelingViewModel, so the update object passes
            // that same instance.
            viewModel = feelingViewModel;
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            // Stores the view model obtained above, together with the other arguments and the
            // original changed flags.
            scope.d = new FeelingScreenUpdate(navigator, viewModel, activityId, feelingValue, activityFeelingObject, pendingResult, changed);
        }
    }

    /**
     * Draws the theme background in a box whose modifier goes through
     * ColorUtils2.applyWindowInsets. Over it sits a lazy row with 16 dp padding and 16 dp spacing
     * between vertically centered items, built by FeelingRowCallback.
     */
    public static final void FeelingRow(FeelingItem feelingItem, String text, boolean checked, Function1<? super FeelingItem, Unit> onFeelingSelected,
            Function1<? super String, Unit> onTextChanged, Function1<? super Boolean, Unit> onCheckedChanged,
            Function1<? super FeelingChoice, Unit> onChoiceSelected, boolean enabled, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.j(1049667791);
        // Eight three-bit slots start at bit 1; a null feelingItem is checked as ordinal -1.
        int dirty = changed | (composerImpl.e(feelingItem == null ? -1 : feelingItem.ordinal()) ? 4 : 2) | (composerImpl.M(text) ? 32 : 16) | (composerImpl.b(checked) ? 256 : 128)
                | (composerImpl.z(onFeelingSelected) ? 2048 : 1024) | (composerImpl.z(onTextChanged) ? 16384 : 8192) | (composerImpl.z(onCheckedChanged) ? 131072 : 65536)
                | (composerImpl.z(onChoiceSelected) ? 1048576 : 524288) | (composerImpl.b(enabled) ? 8388608 : 4194304);
        // 4793491 is bit 0 plus the low bit of each of the eight slots. The argument is false only
        // when bit 0 is clear and all eight slots read their low values.
        if (composerImpl.r(dirty & 1, (dirty & 4793491) != 4793490)) {
            long background = ((Spacing) composerImpl.O(ThemeKeys.LocalAppColors)).background;
            RectShape shape = DpValues.RECTANGLE;
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier boxModifier = ColorUtils2.applyWindowInsets(Backgrounds.background(companion, background, shape));
            ColumnMeasurePolicy boxPolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composerImpl.U();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeMeasureDelegate.COMPANION.getClass();
            DefaultNodeFactory defaultNodeFactory = ComposeMeasureDelegate.Companion.nodeComposer;
            if (composerImpl.a == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the box layout node and set its properties.
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, boxPolicy, ComposeMeasureDelegate.Companion.densityAction);
            ComposerSetters.set(composerImpl, localMap, ComposeMeasureDelegate.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(composerImpl, compositeKeyHash, ComposeMeasureDelegate.Companion.indexAction);
            ComposerSetters.check(composerImpl, ComposeMeasureDelegate.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, materializedModifier, ComposeMeasureDelegate.Companion.viewConfigurationAction);
            Modifier listModifier = ModifiersKt.padding(companion, 16.0f);
            ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
            // invalid is 1 when any slot shows its high value; for example, a changed text gives
            // (dirty & 112) == 32. A new FeelingRowCallback capturing all eight arguments then
            // replaces the stored one.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0)
                    | ((57344 & dirty) == 16384 ? 1 : 0) | ((3670016 & dirty) == 1048576 ? 1 : 0)
                    | ((29360128 & dirty) == 8388608 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0)
                    | ((dirty & 458752) == 131072 ? 1 : 0);
            Object remembered = composerImpl.y();
            if (invalid != 0 || remembered == Composer.Companion.Empty) {
                FeelingRowCallback feelingRowCallback = new FeelingRowCallback(feelingItem, onFeelingSelected, text, onTextChanged, checked, onCheckedChanged, onChoiceSelected, enabled);
                composerImpl.s(feelingRowCallback);
                remembered = feelingRowCallback;
            }
            Function1 listContent = (Function1) remembered;
            ToggleComposables.lazyRow(listModifier, null, null, arrangementSpacing, Alignment.Companion.getCenterVertically(), null, false, null, listContent, composerImpl, 221190, 462);
            composerImpl.Z(true);
        } else {
            composerImpl.G();
        }
        RecomposeScopeImpl scope = composerImpl.b0();
        if (scope != null) {
            scope.d = new FeelingRowUpdate(feelingItem, text, checked, onFeelingSelected, onTextChanged, onCheckedChanged, onChoiceSelected, enabled, changed);
        }
    }
}
