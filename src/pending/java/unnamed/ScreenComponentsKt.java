/*
 * Compose UI pieces in compiled form: an empty-list call-to-action box, three text-field variants
 * that all end in IconTextField, and a content screen that obtains its view model, runs a launch
 * effect and lays out a list with an optional toggle. Each function opens a restart group and
 * folds per-parameter change bits into a dirty mask. It skips its body when every slot reports
 * unchanged, emits layout nodes through the composer, and finally registers a recompose block
 * holding its arguments. The wrappers shift their dirty bits so each parameter's change bits land
 * in the slot IconTextField reads for it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaContent;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScreenComponentsKt {
    /**
     * Draws a clickable full-width box holding an illustration and an upper-cased call-to-action
     * label. onClick occupies slot 0 of the change bits, where 4 means different and 2 means same.
     */
    public static final void IconActionButton(final Function0<Unit> onClick, Composer composer, final int changed) {
        // getClass() rejects a null onClick with NullPointerException before the restart group is
        // opened.
        onClick.getClass();
        Composer c = composer.startRestartGroup(-1592617884);
        int dirty = (c.changedInstance(onClick) ? 4 : 2) | changed;
        // The body is skipped only when dirty & 3 equals 2, meaning onClick reported same and bit
        // 0 is clear. For example, changed 0 with an unchanged instance gives dirty 2, and the
        // previous output is kept.
        if (!c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            c.skipToGroupEnd();
        } else {
            Modifier.ModifierCompanion companion = Modifier.Modifier.Companion;
            Modifier fillModifier = PaddingModifier.fill(companion, 1.0f);
            Modifier clipped = MatrixUtils.withColorFilter(fillModifier, DpConverter.roundedCornerShape(8.0f));
            // The click wrapper is rebuilt only when onClick's slot reads 4 (different) or nothing
            // has been remembered yet. Otherwise the stored instance is reused, so clickable gets
            // the same lambda across recompositions.
            boolean invalid = (dirty & 14) == 4;
            Object value = c.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new ResetListSupplier(onClick, 1);
                c.updateRememberedValue(value);
            }
            Modifier style = ClickableModifiers.clickable(clipped, false, null, null, (Function0) value, 15);
            BiasAlignment center = Alignment2.AlignmentCompanion.Center;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long keyHash = c.compositeKeyHashCode;
            // Folds the 64-bit key hash into an int by xoring its halves. For example,
            // 0x0000000100000002 becomes 3.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = c.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, style);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. Without one, invalidApplier is called, and the
            // throw null that follows ensures this path never continues.
            if (c.applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.startNode();
            // While inserting, that is on first composition, a fresh node is built by the factory;
            // on later passes the node already at this position is reused.
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            // These setters run between startNode and the children, so the box's measure policy,
            // composition locals, key hash and modifier are applied to the node just created or
            // reused.
            ComposerSetters.set(c, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(c, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(c, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScope.INSTANCE;
            // The illustration is aligned to the box centre through the box scope and constrained
            // between 96 and 120 in height before its background is drawn.
            Modifier sized = MatrixUtils.withColorFilter(PaddingModifier.sizeIn(PaddingModifier.fill(boxScope.align(companion, center), 1.0f), 96.0f, 120.0f), DpConverter.roundedCornerShape(8.0f));
            Modifier iconModifier = Backgrounds.background(sized, Color2.Background, DpValues.Default);
            AlertDialogComponent.Icon(R.drawable.illu_no_data, null, iconModifier, null, DialogDefaults2.Companion.Fit, null, c, 1572912, 1976);
            Modifier padding = ModifiersKt.padFourSidesDefault(boxScope.align(PaddingModifier.width(companion, 120.0f), Alignment2.AlignmentCompanion.CenterStart), 24.0f, 0.0f, 0.0f, 20.0f, 6);
            // Locale.ROOT keeps upper-casing independent of the device locale. Under a Turkish
            // locale, for instance, i would otherwise not become a plain I.
            String upperCase = StringResolver.resolve(c, R.string.empty_list_cta).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyle labelLarge = ((Typography) c.consume(LocalTypography.local)).labelLarge;
            TextComposable.Text(upperCase, padding, Color2.Primary, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, labelLarge, c, 384, 24960, 110584);
            // Closes the box node opened by startNode; each startNode needs exactly one matching
            // end(true).
            c.end(true);
        }
        // When endRestartGroup returns null, no block is stored. Otherwise the block keeps onClick
        // and the caller's original changed value, so this group can be restarted on its own.
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new IconActionButtonRecompose(changed, 1, onClick);
    }

    /**
     * Text field with a fixed address icon whose trailing action is onDone. onDone is not
     * null-checked, so a null value reaches IconTextField as a missing trailing action and no
     * clear icon is drawn.
     */
    public static final void LabeledTextField(final String value, final Function1<? super String, Unit> onValueChange, final Function1<? super String, Unit> onDone, Composer composer, final int changed) {
        value.getClass();
        onValueChange.getClass();
        Composer c = composer.startRestartGroup(-665039335);
        int dirty = changed;
        // Each parameter is asked of the composer only when the caller left its slot uncertain
        // (both bits zero); otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty |= c.changed(value) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.changedInstance(onDone) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of the three slots (2 + 16 + 128). When dirty masked with
        // it equals 146, all three arguments reported same and no force bit is set, so the body is
        // skipped.
        if (!c.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            c.skipToGroupEnd();
        } else {
            // IconTextField inserts iconRes as its second parameter, so onValueChange and onDone
            // each move one slot up. For example, onValueChange marked different (32) becomes 256
            // after << 3, which IconTextField then trusts without asking the composer again.
            int shifted = dirty << 3;
            IconTextField(value, R.drawable.ico_bottombar_address, onValueChange, onDone, c, (dirty & 14) | (shifted & 896) | (shifted & 7168), 0);
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new LabeledTextFieldRecompose(value, onValueChange, onDone, changed);
    }

    /**
     * Search variant with a magnifier icon and no trailing action. Unlike LabeledTextField, value
     * and onValueChange are always compared with the composer, whatever bits the caller passed.
     */
    public static final void SearchField(final String value, final Function1<? super String, Unit> onValueChange, Composer composer, final int changed) {
        value.getClass();
        onValueChange.getClass();
        Composer c = composer.startRestartGroup(422931473);
        int dirty = (c.changed(value) ? 4 : 2) | changed | (c.changedInstance(onValueChange) ? 32 : 16);
        if (!c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            c.skipToGroupEnd();
        } else {
            // defaults 8 sets bit 3, telling IconTextField that its fourth parameter, onClear, is
            // not supplied. dirty << 3 masked with 896 moves onValueChange from the 16/32 slot to
            // the 128/256 slot.
            IconTextField(value, R.drawable.ic_magnifier, onValueChange, null, c, (dirty & 14) | ((dirty << 3) & 896), 8);
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new TextContentComposable(value, onValueChange, changed);
    }

    /**
     * Full screen for one content kind, with a defaultable view model resolved from the current
     * ViewModelStoreOwner. The viewModel slot (mask 896) is always reported as same (128), so only
     * modifier, content, back or navController can force the body to run.
     */
    public static final void ContentScreen(Modifier modifier, final JalriliaContent content, CampaignViewModel viewModel, final Function0 back, final Function1 navController, Composer composer, final int changed) {
        back.getClass();
        navController.getClass();
        Composer c = composer.startRestartGroup(-1070942402);
        // content is compared by ordinal, with -1 standing for null, so two equal enum values
        // never count as a change.
        int dirty = changed | (c.changed(modifier) ? 4 : 2) | (c.changed(content == null ? -1 : content.ordinal()) ? 32 : 16) | 128 | (c.changedInstance(back) ? 2048 : 1024) | (c.changedInstance(navController) ? 16384 : 8192);
        CampaignViewModel viewModel2;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the low bit of all five slots. When dirty masked
        // with 9363 equals it, nothing changed and the previous output is kept, along with the
        // passed viewModel.
        if (!c.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            c.skipToGroupEnd();
            viewModel2 = viewModel;
        } else {
            // startDefaults and endDefaults bracket default evaluation. If bit 0 of changed is set
            // and the composer reports defaults as still valid, the passed viewModel is kept;
            // otherwise one is created from the owner's factory and extras.
            c.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                // Clears the viewModel slot from the mask used below, so later key checks never
                // read its bits.
                defaultsDirty = dirty & ~896;
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner defaultViewModelStoreOwner = ViewModelLocals.current(c);
                // With no owner, the missing owner is reported and the function returns before any
                // layout is emitted.
                if (defaultViewModelStoreOwner == null) {
                    CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory viewModelFactory = ViewModelProviderFactories.create(DefaultFactoryProvider.defaultFactory(defaultViewModelStoreOwner), c);
                CreationExtras creationExtras = DefaultFactoryProvider.extras(defaultViewModelStoreOwner);
                viewModel2 = (CampaignViewModel) ViewModelCreationKt.createViewModel(Reflection.getOrCreateKotlinClass(CampaignViewModel.class), defaultViewModelStoreOwner, viewModelFactory, creationExtras, c);
                defaultsDirty = dirty & ~896;
            }
            c.endDefaults();
            // state follows the view model's exposed state and is one of the keys that rebuild the
            // click handler below.
            MutableState state = LifecycleCollector2.collectStateAtLifecycle(viewModel2.exposedState, c);
            String title = StringResolver.resolve(c, R.string.onboarding_campaign_intro_title);
            String description = StringResolver.resolve(c, R.string.onboarding_campaign_intro_description);
            Unit effectKey = Unit.INSTANCE;
            // The effect block is rebuilt only when the view model instance changes. Its key is
            // the constant Unit, so a changed key never restarts it.
            boolean invalid = c.changedInstance(viewModel2);
            Object value = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || value == empty) {
                value = new CampaignLaunchEffect(viewModel2, null);
                c.updateRememberedValue(value);
            }
            SideEffectRunner.run(c, effectKey, (Function2) value);
            Modifier.ModifierCompanion companion = Modifier.Modifier.Companion;
            Modifier fillModifier = PaddingModifier.fillMaxSize(companion, 1.0f);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.Center, false);
            long keyHash = c.compositeKeyHashCode;
            // Same 64-bit to int fold of the composite key hash as in IconActionButton.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = c.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, fillModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (c.applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.startNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            ComposerSetters.set(c, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(c, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(c, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier listModifier = Backgrounds.background(PaddingModifier.fillMaxSize(modifier, 1.0f), ((Spacing) c.consume(ThemeKeys.LocalAppColors)).medium, DpValues.Default);
            // Items are spaced 16 apart, and contentPadding adds 16 on every side of the list.
            Arrangement2.ArrangementSpacing spacing = new Arrangement2.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
            // The handler is rebuilt when back or navController is marked different, content
            // differs, or state, viewModel, title or description changed. For content, an
            // uncertain slot (0) gives 0 ^ 48 = 48 > 32 and asks the composer, while a slot of 32
            // is taken as changed directly. The non-short-circuit | keeps every changed() call
            // running on each pass, which keeps the composer's remembered slots in the same order.
            boolean invalidHandler = (defaultsDirty & 7168) == 2048
                    | ((defaultsDirty & 112 ^ 48) > 32 && c.changed(content.ordinal()) || (defaultsDirty & 48) == 32) | c.changed(state) | c.changedInstance(viewModel2)
                    | (defaultsDirty & 57344) == 16384 | c.changed(title) | c.changed(description);
            Object value2 = c.rememberedValue();
            if (invalidHandler || value2 == empty) {
                ContentClickHandler clickHandler = new ContentClickHandler(content, back, state, viewModel2, navController, title, description);
                c.updateRememberedValue(clickHandler);
                value2 = clickHandler;
            }
            Function1 itemsContent = (Function1) value2;
            ButtonComposable.Button(listModifier, null, contentPadding, spacing, Alignment2.AlignmentCompanion.Start, null, false, null, itemsContent, c, 221568, 458);
            // The two branches open replace groups with different keys, so switching content to or
            // from SCENIC discards or creates the toggle instead of confusing it with the empty
            // branch.
            if (content == JalriliaContent.SCENIC) {
                c.startReplaceGroup(233793789);
                BiasAlignment centerEnd = Alignment2.AlignmentCompanion.CenterEnd;
                Modifier paddedModifier = ModifiersKt.padSymmetric(BoxScope.INSTANCE.align(companion, centerEnd), 40.0f, 28.0f);
                // The toggle's content lambda is remembered under a fixed key and only captures
                // back, so it stays stable while back is unchanged.
                ToggleComposable.Toggle(PaddingModifier.weight(PaddingModifier.fill(paddedModifier, 1.0f), 3), false, 700, 400, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-304703051, true, new RetryContent(back), c, 54), c, 28032, 2);
                c.end(false);
            } else {
                c.startReplaceGroup(234492746);
                c.end(false);
            }
            // Closes the outer box node; the replace group above has already been ended inside it.
            c.end(true);
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The block receives the resolved viewModel2 rather than the original argument, together
        // with the caller's changed bits.
        endRestartGroup.block = new ContentScreenRecompose(modifier, content, viewModel2, back, navController, changed);
    }

    /**
     * Column holding a row of icon, single text and optional clear icon, followed by a thin
     * divider. Slots are value 0 (2/4), iconRes 1 (16/32), onValueChange 2 (128/256) and onClear 3
     * (1024/2048). Bit 3 of defaults (value 8) marks onClear as not supplied.
     */
    public static final void IconTextField(final String value, final int iconRes, final Function1<? super String, Unit> onValueChange, Function1<? super String, Unit> onClear, Composer composer, final int changed, final int defaults) {
        value.getClass();
        onValueChange.getClass();
        Composer c = composer.startRestartGroup(1432147052);
        androidx.compose.runtime.Applier applier = c.getApplier();
        // value is asked of the composer only if its slot is uncertain, while iconRes is always
        // compared.
        int dirty = ((changed & 6) == 0 ? (c.changed(value) ? 4 : 2) | changed : changed) | (c.changed(iconRes) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= c.changedInstance(onValueChange) ? 256 : 128;
        }
        int clearDefault = defaults & 8;
        Function1 trailingAction;
        // A defaulted onClear gets 3072, both bits of its slot. Only 1024 is in the skip mask, so
        // it counts as same and never forces the body.
        if (clearDefault != 0) {
            dirty |= 3072;
            trailingAction = onClear;
        } else if ((changed & 3072) == 0) {
            trailingAction = onClear;
            dirty |= c.changedInstance(onClear) ? 2048 : 1024;
        } else {
            trailingAction = onClear;
        }
        // 1170 is 2 + 16 + 128 + 1024. If dirty masked with 1171 equals it, all four slots report
        // same with no force bit, and the composition is skipped.
        if (!c.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            c.skipToGroupEnd();
        } else {
            // When onClear is defaulted, any passed value is replaced by null, so no clear icon is
            // drawn.
            if (clearDefault != 0) {
                trailingAction = null;
            }
            int valueDirty = dirty & 14;
            // The field's click handler is rebuilt when onValueChange is marked different (256) or
            // value is different (4).
            boolean invalid = (dirty & 896) == 256 | valueDirty == 4;
            Object value2 = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || value2 == empty) {
                value2 = new TextChangeHandler(value, onValueChange);
                c.updateRememberedValue(value2);
            }
            Function0 onFieldClick = (Function0) value2;
            Modifier.ModifierCompanion modifier = Modifier.Modifier.Companion;
            Modifier clickableField = ClickableModifiers.clickable(modifier, false, null, null, onFieldClick, 15);
            // The outer column node holds the row and the divider; it is closed by the last
            // end(true).
            RowMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement2.Start, Alignment2.AlignmentCompanion.CenterHorizontally, c, 0);
            long keyHash = c.compositeKeyHashCode;
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = c.currentCompositionLocalMap();
            Modifier appliedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, clickableField);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.startNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            // The setter references are fetched once and reused for the inner row node, so both
            // nodes are configured in the same order.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(c, columnMeasurePolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(c, localMap, layoutDirectionAction);
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(c, compositeKey, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(c, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(c, appliedModifier, viewConfigurationAction);
            BiasAlignment.VerticalBias verticalBias = Alignment2.AlignmentCompanion.CenterVertically;
            // The inner row centres its children horizontally and vertically; it is closed by the
            // first end(true) after the clear icon branch.
            LayoutCache rowMeasurePolicy = ComposeStyleCache.rememberStyle(Arrangement2.Center, verticalBias, c, 54);
            long keyHash2 = c.compositeKeyHashCode;
            int compositeKey2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap localMap2 = c.currentCompositionLocalMap();
            Modifier appliedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, modifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.startNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            ComposerSetters.set(c, rowMeasurePolicy, densityAction);
            ComposerSetters.set(c, localMap2, layoutDirectionAction);
            // The row's key hash is folded the same way as the column's and boxed before being
            // set.
            ComposerSetters.set(c, Integer.valueOf(compositeKey2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(c, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(c, appliedModifier2, viewConfigurationAction);
            // The icon's painter is loaded from iconRes, passing iconRes's change bits so it
            // reloads only when the resource changes.
            IconPainter iconPainter = PainterFactory.rememberPainter(PainterResources.load(iconRes, (dirty & 112) | 6, c), c);
            Modifier paddedIcon = ModifiersKt.padFourSidesDefault(modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            float size = 24;
            Modifier iconModifier = PaddingModifier.size(paddedIcon, size);
            long surfaceColor = ColorScheme3.Surface;
            ImageComposable.Image(iconPainter, null, iconModifier, null, null, 0.0f, new BlendModeColorFilter(surfaceColor, 5), c, 440, 56);
            // Weight 1 with fill lets the text take all width left between the icon and the
            // optional clear icon.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            Typography typography = (Typography) c.consume(LocalTypography.INSTANCE);
            TextStyle bodyMedium = typography.bodyMedium;
            TextAlign textOverflowPolicy = TextComposable.textAlign(5);
            TextComposable.Text(value, weightElement, surfaceColor, null, 0L, null, null, null, 0L, null, textOverflowPolicy, 0L, 2, false, 1, 0, null, bodyMedium, c, valueDirty, 24960, 109560);
            // Distinct replace-group keys keep the with-clear and without-clear layouts from being
            // treated as the same group when onClear toggles between null and a value.
            if (trailingAction == null) {
                c.startReplaceGroup(-1866948137);
                c.end(false);
            } else {
                c.startReplaceGroup(-1866948136);
                IconPainter clearPainter = PainterFactory.rememberPainter(PainterResources.load(R.drawable.ic_clear, 6, c), c);
                String clearDescription = StringResolver.resolve(c, R.string.semantics_disinfect_field);
                Modifier clearModifier = PaddingModifier.size(ModifiersKt.padFourSidesDefault(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), size);
                // The clear handler is rebuilt when value or onClear is marked different, and it
                // receives both, so the action always sees the current text.
                boolean clearInvalid = valueDirty == 4 | (dirty & 7168) == 2048;
                Object clearHandler = c.rememberedValue();
                if (clearInvalid || clearHandler == empty) {
                    clearHandler = new IconClickHandler(trailingAction, 1, value);
                    c.updateRememberedValue(clearHandler);
                }
                ImageComposable.Image(clearPainter, clearDescription, ClickableModifiers.clickable(clearModifier, false, null, null, (Function0) clearHandler, 15), null, null, 0.0f, new BlendModeColorFilter(surfaceColor, 5), c, 8, 56);
                Unit unit = Unit.INSTANCE;
                c.end(false);
            }
            // Closes the inner row node.
            c.end(true);
            Modifier dividerModifier = ModifiersKt.padFourSidesDefault(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            // The divider sits below the row inside the column, padded 16 from the row above it.
            SpacerKt.SpacerWithDraw(1.0f, 54, 0, ((Spacing) c.consume(ThemeKeys.LocalAppColors)).large, dividerModifier, c);
            // Closes the outer column node.
            c.end(true);
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // trailingAction, possibly nulled for a defaulted onClear, is stored with defaults, so a
        // restart applies the same default rule.
        endRestartGroup.block = new IconTextFieldRecompose(value, iconRes, onValueChange, trailingAction, changed, defaults);
    }
}
