/*
 * Compose UI for a sport settings screen, written as explicit Composer calls. SportScreen obtains
 * a TrainingViewModel from the current ViewModelStoreOwner and collects its settingsState. It
 * launches effects keyed on the settings type, sport, disciplines map and training mode, then
 * passes the categories with open and close callbacks to SportOptionList. SportOptionList builds a
 * column holding a header row of ActionButton and SportTitle, and a body row of an optional
 * category tab list plus a lazy list of category items. Every function opens a restart group, runs
 * its body only when shouldExecute allows, and registers a restart lambda through endRestartGroup
 * so it can recompose on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;


import com.jalrilia.training.JalriliaSport;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.painter.Painter;

public final class SportScreenKt {
    /**
     * Draws a single white icon from a drawable resource with no content description; changed is
     * the caller's change mask and no check of its own is added to it.
     */
    public static final void SportIconPlaceholder(Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(573158548);
        // With changed equal to 0 the first argument is false, so the body runs only when the
        // composer is not skipping; otherwise skipToGroupEnd keeps the output of the last
        // composition.
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            IconKt.icon(PainterResources_androidKt.painterResource(2131231257, $composer, 0), null, Color2.WHITE, $composer, 3128, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate this scope;
        // otherwise updateScope installs the block the runtime calls to recompose this scope
        // alone.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlaceholderComposable());
        }
    }

    /**
     * index is the caller's change mask and i the default mask, where bit 2 of i marks z2 as
     * omitted. The true form draws a pill with the icon and a text label; the false form draws a
     * circular icon-only button on a scrim.
     */
    public static final void ActionButton(int index, int i, Modifier modifier, Composer composer, Function0 onAction, boolean z2) {
        Composer $composer = composer.startRestartGroup(-1576075226);
        ComposeRestartHelper restartGroup = $composer.getApplier();
        // Slot 0 (bits 1 to 3) belongs to modifier, slot 1 (bits 4 to 6) to z2 and slot 2 (bits 7
        // to 9) to onAction. Each slot reads 0b01 for unchanged and 0b10 for changed, as the 16/32
        // and 128/256 pairs below show. ORing 6 sets both bits of slot 0, so modifier never counts
        // as changed.
        int $dirty = index | 6;
        int i2 = i & 2;
        // When z2 is defaulted, 48 marks its slot the same way, so no changed(z2) slot is read and
        // z2 cannot trigger the body.
        if (i2 != 0) {
            $dirty |= 54;
        } else if ((index & 48) == 0) {
            $dirty |= $composer.changed(z2) ? 32 : 16;
        }
        if ((index & 384) == 0) {
            // changedInstance compares onAction by identity, so a new lambda object counts as
            // changed even if it behaves the same.
            $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        Modifier modifier2;
        // 147 keeps the force bit 1 and the low bit of each slot; 146 is those three low bits with
        // force clear, meaning every slot is unchanged. Example: a new onAction adds 256 instead
        // of 128, bit 128 is missing, the masked value is not 146 and the body runs.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // z2 defaults to true when its default bit is set
            if (i2 != 0) {
                z2 = true;
            }
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion companion = Modifier.Companion;
            if (z2) {
                // Each z2 branch has its own replace-group key, so switching forms discards the
                // other branch's slots instead of reading them as this branch's values.
                $composer.startReplaceGroup(-274423202);
                Object semanticsBlock = $composer.rememberedValue();
                // This semantics block captures no parameter, so it is remembered with no key and
                // built only once.
                if (semanticsBlock == empty) {
                    semanticsBlock = new ResultDispatchFunction(1);
                    $composer.updateRememberedValue(semanticsBlock);
                }
                Modifier semantics = SemanticsModifierKt.semantics(companion, false, (Function1) semanticsBlock);
                Shape defaultShape = Shapes.RECTANGLE;
                // Order matters: the minimum height 48 and the 32 rounded clip come before the
                // background, so the background is drawn inside the clip. Clickable and then the
                // 16 by 8 padding follow, so the padding lies inside the click area.
                Modifier clipped = TypeRefinement.clip(SizeModifiers.heightIn(semantics.then(MinimumInteractiveModifier.INSTANCE), 48.0f, 0.0f, 2), CornerShapes.rounded(32.0f));
                long backgroundColor = AppColors.BUTTON_BACKGROUND;
                Modifier withBackground = BackgroundModifiers.background(clipped, new Color2(backgroundColor), $composer, 0, 0);
                // True only when onAction's slot holds 256, the changed pattern; a slot set by the
                // caller to 384 or left at 128 keeps the remembered click lambda.
                boolean actionChanged = ($dirty & 896) == 256;
                Object clickAction = $composer.rememberedValue();
                if (actionChanged || clickAction == empty) {
                    // Rebuilding here when onAction changes keeps the remembered lambda from
                    // calling an outdated callback.
                    clickAction = new DispatchFunction5(onAction, 1);
                    $composer.updateRememberedValue(clickAction);
                }
                Modifier padded = PaddingModifiers.paddingSymmetric(ClickableModifiers.clickable(withBackground, false, null, null, (Function0) clickAction, 15), 16.0f, 8.0f);
                MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.CENTER, Alignments.AlignmentCompanion.CENTER_VERTICALLY, $composer, 54);
                long keyHash = $composer.getCompoundKeyHash();
                // fold the 64-bit key hash into an int
                int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalValues currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
                // materializeModifier resolves composed modifier elements with this composer, so
                // the node receives a plain chain.
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, padded);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // restartGroup holds the applier read at the start; without one there is nowhere
                // to attach nodes, so invalidApplier is called and the method throws.
                if (restartGroup == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                // While inserting, that is on the first composition of this group, a new node
                // comes from the ComposeUiNode constructor; on later passes useNode reuses the
                // node already recorded.
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                // The node receives its measure policy, composition locals, key hash and modifier
                // before any child is emitted.
                ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set($composer, currentCompositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // Children are emitted between startReusableNode and endNode: the icon first, then
                // the label to its right.
                SportIconPlaceholder($composer, 0);
                Modifier textModifier = PaddingModifiers.padding(companion, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                // The label comes from a string resource and is drawn bold and white in the
                // labelLarge style read from the typography local.
                String string = StringResolver.stringResource($composer, 2132018355);
                TextStyle textStyle = ((Typography) $composer.consume(LocalTypography.local)).labelLarge;
                StyledComposables.text(string, textModifier, Color2.WHITE, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 197040, 0, 65496);
                // endNode closes the row before the replace group ends, keeping node and group
                // nesting aligned.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-273542275);
                Object semanticsBlock = $composer.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(2);
                    $composer.updateRememberedValue(semanticsBlock);
                }
                Modifier semantics = SemanticsModifierKt.semantics(companion, false, (Function1) semanticsBlock);
                Shape defaultShape = Shapes.RECTANGLE;
                // Icon-only form: at least 48 by 48 and clickable, then clipped to a circle, given
                // a scrim background with alpha 0.6 and 8 of padding around the icon.
                Modifier sized = SizeModifiers.sizeIn(semantics.then(MinimumInteractiveModifier.INSTANCE), 48.0f, 48.0f, 0.0f, 0.0f, 12);
                boolean actionChanged = ($dirty & 896) == 256;
                Object clickAction = $composer.rememberedValue();
                if (actionChanged || clickAction == empty) {
                    clickAction = new ClickActionLambda(onAction);
                    $composer.updateRememberedValue(clickAction);
                }
                Modifier clipped = TypeRefinement.clip(ClickableModifiers.clickable(sized, false, null, null, (Function0) clickAction, 15), CornerShapes.CIRCLE);
                long scrimColor = Color2.copy(AppColors.SCRIM, 14, 0.6f);
                Modifier padded = PaddingModifiers.paddingAll(BackgroundModifiers.background(clipped, new Color2(scrimColor), $composer, 0, 0), 8.0f);
                // The box policy centers the single icon child.
                BoxMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.AlignmentCompanion.CENTER, false);
                long keyHash = $composer.getCompoundKeyHash();
                // Example: a key hash of 0x0000000100000002 folds to 1 XOR 2 = 3, so both halves
                // affect the int.
                int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalValues currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, padded);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (restartGroup == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposerSetters.set($composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set($composer, currentCompositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                SportIconPlaceholder($composer, 0);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // After the body runs, modifier2 is Modifier.Companion rather than the modifier
            // argument, which the body never reads; the skip branch passes the argument through
            // unchanged.
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the masks, modifier2, onAction and z2, so recomposing
            // this scope alone repeats the same call.
            endRestartGroup.updateScope(new ActionButtonLambda(index, i, modifier2, onAction, z2));
        }
    }

    /**
     * Draws one category as a clickable, rounded option at least 48 tall, whose background and
     * text color depend on category.selected; the label is the upper-cased category title,
     * auto-sized.
     */
    public static final void SportOptionItem(Modifier modifier, SettingsCategory category, Function0 onClick, Composer composer, int i) {
        Composer $composer = composer.startRestartGroup(1749678949);
        // category takes slot 1 (16/32) and onClick slot 2 (128/256), and both are compared on
        // every call; modifier's slot 0 comes only from i.
        int $dirty = ($composer.changed(category) ? 32 : 16) | i | ($composer.changedInstance(onClick) ? 256 : 128);
        // Same skip test as ActionButton: the body is skipped only when the force bit is clear and
        // all three slots read unchanged.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Object semanticsBlock = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsBlock == empty) {
                semanticsBlock = new OptionSemanticsLambda(1);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semantics = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock);
            Shape defaultShape = Shapes.RECTANGLE;
            Modifier clipped = TypeRefinement.clip(SizeModifiers.heightIn(semantics.then(MinimumInteractiveModifier.INSTANCE), 48.0f, 0.0f, 2), CornerShapes.rounded(8.0f));
            Role role = new Role(0);
            boolean clickChanged = ($dirty & 896) == 256;
            Object clickAction = $composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                // Rebuilt only when onClick's slot shows 256, the changed pattern, or on first
                // composition.
                clickAction = new OptionClickLambda(1, onClick);
                $composer.updateRememberedValue(clickAction);
            }
            Function0 onItemClick = (Function0) clickAction;
            // The click and 24 by 16 padding chain starts from a bare Modifier and is appended
            // with then after the background, so it sits inside the clipped, coloured bounds
            // rather than wrapping them.
            Modifier content = PaddingModifiers.paddingSymmetric(ClickableModifiers.clickable(Modifier.Companion, false, null, role, onItemClick, 11), 24.0f, 16.0f);
            Modifier itemModifier;
            // Selected gives a white fill with black text; unselected gives the button background
            // with white text at alpha 0.5.
            if (category.selected) {
                // This branch calls nothing composable, yet it still opens and closes its own
                // group, so both branches leave the same group shape and later slots line up
                // whichever branch ran.
                $composer.startReplaceGroup(962995040);
                $composer.endReplaceGroup();
                itemModifier = SolidBackgrounds.solidBackground(clipped, Color2.WHITE, DefaultShapes.DEFAULT).then(content);
            } else {
                $composer.startReplaceGroup(963094240);
                long backgroundColor = AppColors.BUTTON_BACKGROUND;
                itemModifier = BackgroundModifiers.background(clipped, new Color2(backgroundColor), $composer, 0, 0).then(content);
                $composer.endReplaceGroup();
            }
            long textColor = category.selected ? Color2.BLACK : Color2.copy(Color2.WHITE, 14, 0.5f);
            String text = StringResolver.stringResource($composer, category.titleRes).toUpperCase(Locale.ROOT);
            ProvidableLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle3 textStyle = ((Typography) $composer.consume(typographyLocal)).optionLabel;
            // The producer is remembered per text color; toggling selection changes textColor and
            // thus builds a new producer.
            boolean colorChanged = $composer.changed(textColor);
            Object colorProducer = $composer.rememberedValue();
            if (colorChanged || colorProducer == empty) {
                colorProducer = new ColorProducerLambda(textColor);
                $composer.updateRememberedValue(colorProducer);
            }
            SpanStyleProvider textColorProducer = (SpanStyleProvider) colorProducer;
            // auto-size the label between 10sp and the style's font size in 0.25sp steps
            long minFontSize = TextUnitKt.getSp(10);
            // The upper bound is the font size of the same optionLabel style used for the text,
            // read again from the typography local.
            long maxFontSize = ((Typography) $composer.consume(typographyLocal)).optionLabel.spanStyle.fontSize;
            long stepSize = TextUnitKt.getSp(0.25);
            BasicTexts.autoSizeText(text, itemModifier, textStyle, null, 2, false, 1, 0, textColorProducer, new YuvView(minFontSize, maxFontSize, stepSize), $composer, 1597440, 168);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures modifier, category, onClick and the mask i for a
            // recomposition of this scope alone.
            endRestartGroup.updateScope(new SportOptionItemLambda(modifier, category, onClick, i));
        }
    }

    /**
     * Resolves the view model, forwards each input to it through launched effects, and renders
     * SportOptionList from the collected settings state; onBack is combined with the view model
     * into the close callback.
     */
    public static final void SportScreen(Modifier modifier, TrainingViewModel viewModel, SettingsType settingsType, JalriliaSport jalriliaSport, TrainingMode trainingMode, Map subSpotlightDisciplines, Function0 onBack, Composer composer, int i) {
        Composer $composer = composer.startRestartGroup(699576869);
        // Slots by parameter: modifier 0 (from i only), viewModel 1 (fixed at 16, unchanged),
        // settingsType 2, jalriliaSport 3, trainingMode 4, subSpotlightDisciplines 5, onBack 6.
        // The enums are compared by ordinal, so an int check suffices.
        int $dirty = i | 16 | ($composer.changed(settingsType.ordinal()) ? 256 : 128) | ($composer.changed(jalriliaSport.ordinal()) ? 2048 : 1024) | ($composer.changed(trainingMode.ordinal()) ? 16384 : 8192) | ($composer.changed(subSpotlightDisciplines) ? 131072 : 65536) | ($composer.changedInstance(onBack) ? 1048576 : 524288);
        // 599186 is the unchanged bit of slots 0 to 6 (2+16+128+1024+8192+65536+524288) and 599187
        // adds the force bit, so the body is skipped only when no slot reports a change and force
        // is clear.
        if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            $composer.startDefaults();
            // If the force bit is set and defaults were not invalidated, the default block is
            // skipped and the viewModel passed in is kept; -113 is ~112 and clears viewModel's
            // slot bits 4 to 6.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty &= -113;
            } else {
                // resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = LocalViewModelOwners.current($composer);
                // Without an owner no view model can be looked up, so the missing provider is
                // reported and the function returns.
                if (owner == null) {
                    ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelRegistry.Factory defaultFactory = DefaultFactories.defaultFactory(ViewModelOwners.factorySource(owner), $composer);
                CreationExtras extras = ViewModelOwners.creationExtras(owner);
                // Whenever this branch runs, the incoming viewModel argument is replaced by the
                // instance obtained for the TrainingViewModel class from the owner, its default
                // factory and its creation extras.
                viewModel = (TrainingViewModel) ViewModelProviders.get(Reflection.getOrCreateKotlinClass(TrainingViewModel.class), owner, defaultFactory, extras, $composer);
                $dirty &= -113;
            }
            $composer.endDefaults();
            // Reading state.getValue() below subscribes this scope, so a new settingsState value
            // recomposes it with fresh categories.
            ValueHolder state = FlowStates.collectAsState(viewModel.settingsState, $composer);
            // A non-short-circuit | is used so $composer.changedInstance(viewModel) always runs. Each change
            // check reads a slot, and dropping one would shift every later remembered value.
            boolean typeChanged = ($dirty & 896) == 256 | $composer.changedInstance(viewModel);
            Object typeEffect = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (typeChanged || typeEffect == empty) {
                typeEffect = new SettingsTypeEffect(viewModel, settingsType, null);
                $composer.updateRememberedValue(typeEffect);
            }
            // Each launchedEffect call receives its input as key and a lambda rebuilt whenever
            // that input or the view model changes; the four calls keep this order because their
            // slots are positional.
            SinkComposable.launchedEffect($composer, settingsType, (Function2) typeEffect);
            // The operands are swapped relative to the settingsType check, but the
            // non-short-circuit | still evaluates both, so the slot sequence is unaffected.
            boolean sportChanged = $composer.changedInstance(viewModel) | ($dirty & 7168) == 2048;
            Object sportEffect = $composer.rememberedValue();
            if (sportChanged || sportEffect == empty) {
                sportEffect = new SportEffect(viewModel, jalriliaSport, null);
                $composer.updateRememberedValue(sportEffect);
            }
            SinkComposable.launchedEffect($composer, jalriliaSport, (Function2) sportEffect);
            // 458752 selects slot 5 (bits 16 to 18) and 131072 is its changed pattern; the
            // disciplines map was compared with changed, that is by equals.
            boolean disciplinesChanged = $composer.changedInstance(viewModel) | ($dirty & 458752) == 131072;
            Object disciplinesEffect = $composer.rememberedValue();
            if (disciplinesChanged || disciplinesEffect == empty) {
                disciplinesEffect = new DisciplinesEffect(viewModel, subSpotlightDisciplines, null);
                $composer.updateRememberedValue(disciplinesEffect);
            }
            SinkComposable.launchedEffect($composer, subSpotlightDisciplines, (Function2) disciplinesEffect);
            // 57344 selects slot 4 (bits 13 to 15); 16384 means trainingMode's ordinal changed.
            boolean modeChanged = $composer.changedInstance(viewModel) | ($dirty & 57344) == 16384;
            Object modeEffect = $composer.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new TrainingModeEffect(viewModel, trainingMode, null);
                $composer.updateRememberedValue(modeEffect);
            }
            SinkComposable.launchedEffect($composer, trainingMode, (Function2) modeEffect);
            List<SettingsCategory> categories = ((SettingsState) state.getValue()).categories;
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object openCategory = $composer.rememberedValue();
            // Opening a category depends only on the view model, so this lambda is kept until a
            // different instance arrives.
            if (viewModelChanged || openCategory == empty) {
                openCategory = new OpenCategoryLambda(viewModel, 2);
                $composer.updateRememberedValue(openCategory);
            }
            Function1 onOpenCategory = (Function1) openCategory;
            // 3670016 selects slot 6 (bits 19 to 21); the close lambda is rebuilt when onBack's
            // slot shows 1048576 or the view model instance changes.
            boolean closeChanged = $composer.changedInstance(viewModel) | ($dirty & 3670016) == 1048576;
            Object onClose = $composer.rememberedValue();
            if (closeChanged || onClose == empty) {
                onClose = new CloseLambda(viewModel, onBack);
                $composer.updateRememberedValue(onClose);
            }
            // 6 marks modifier as unchanged for SportOptionList. Shifting by 3 moves settingsType
            // from slot 2 to slot 1, and masking with 112 keeps only that slot: a changed type,
            // 256, arrives as 32, the changed pattern for SportOptionList's second parameter.
            SportOptionList(modifier, settingsType, categories, onOpenCategory, (Function0) onClose, $composer, 6 | (($dirty >> 3) & 112));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda holds the viewModel as resolved above, so a forced recomposition
            // that skips the defaults block reuses it.
            endRestartGroup.updateScope(new SportScreenLambda(modifier, viewModel, settingsType, jalriliaSport, trainingMode, subSpotlightDisciplines, onBack, i));
        }
    }

    /**
     * Lays out a column with a full-width header row holding the button and title, then a body row
     * that fills the remaining height. function1 goes to the tab list and function0 becomes the
     * button's action.
     */
    public static final void SportOptionList(Modifier modifier, SettingsType settingsType, List list, Function1 function1, Function0 function0, Composer composer, int i) {
        Composer $composer = composer.startRestartGroup(1073986711);
        ComposeRestartHelper restartGroup = $composer.getApplier();
        int $dirty;
        // Each parameter is compared only when the caller left its slot empty; otherwise the
        // caller's bits are used as given.
        if ((i & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= $composer.changed(settingsType.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // If bit 512 is set the list is compared by identity, otherwise with equals; the same
            // bit decides the extra identity checks in the remember keys below.
            $dirty |= ((i & 512) == 0 ? $composer.changed(list) : $composer.changedInstance(list)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            $dirty |= $composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            $dirty |= $composer.changedInstance(function0) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five slots and 9363 adds the force bit, so any changed
        // slot or the force bit runs the body.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            Object clickAction = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This click lambda captures no parameter, so it is remembered without a key.
            if (clickAction == empty) {
                clickAction = new EmptyClickLambda(2);
                $composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableModifiers.clickable(modifier, false, null, null, (Function0) clickAction, 14);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.AlignmentCompanion.START, $composer, 0);
            long keyHash = $composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalValues currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, clickable);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier check repeats before each nested node because every startReusableNode
            // needs one; the same node constructor and setters serve the column, header and body.
            if (restartGroup == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set($composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set($composer, currentCompositionLocals, setLocals);
            Integer keyHashValue = compositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set($composer, keyHashValue, setKeyHash);
            DeactivatedNodeCheck applyDeferred = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set($composer, materialized, setModifier);

            // header row: close button and title
            Modifier.Companion companion = Modifier.Companion;
            // The header row spans the full width and centers its children vertically.
            Modifier headerModifier = PaddingModifier.fillMaxWidth(companion, 1.0f);
            Arrangements.ColumnLayoutResult start = Arrangements.START;
            MeasurePolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(start, Alignments.AlignmentCompanion.CENTER_VERTICALLY, $composer, 48);
            long headerKeyHash = $composer.getCompoundKeyHash();
            int headerCompositeKeyHash = (int) (headerKeyHash ^ (headerKeyHash >>> 32));
            CompositionLocalValues headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, headerModifier);
            if (restartGroup == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, headerPolicy, setMeasurePolicy);
            ComposerSetters.set($composer, headerLocals, setLocals);
            ComposerSetters.set($composer, Integer.valueOf(headerCompositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, headerMaterialized, setModifier);
            // ($dirty >> 6) & 896 moves function0's slot 4 (bits 13 to 15) to ActionButton's
            // onAction slot 2 (bits 7 to 9): a changed function0, 16384, arrives as 256. With i =
            // 3, bit 2 is set, so ActionButton takes z2 as defaulted, sets it to true and draws
            // the labelled pill; the false passed here is not used.
            ActionButton(($dirty >> 6) & 896, 3, null, $composer, function0, false);
            Modifier titleModifier = PaddingModifiers.padding(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            // 6 is SportTitle's change mask and marks slot 0 of that mask as unchanged, so only
            // iconRes and textRes are compared there; 16 of leading padding separates the title
            // from the button.
            SportTitle(settingsType.iconRes, settingsType.titleRes, 6, titleModifier, $composer);
            // Closes the header row, so the next node becomes its sibling within the column.
            $composer.endNode();

            // body row: optional category tabs and the category items
            Modifier bodyModifier = PaddingModifiers.padding(WeightModifiers.weight(1.0f, PaddingModifier.fillMaxWidth(companion, 1.0f), true), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            MeasurePolicy bodyPolicy = RowMeasurePolicies.rowMeasurePolicy(start, Alignments.AlignmentCompanion.TOP, $composer, 0);
            long bodyKeyHash = $composer.getCompoundKeyHash();
            int bodyCompositeKeyHash = (int) (bodyKeyHash ^ (bodyKeyHash >>> 32));
            CompositionLocalValues bodyLocals = $composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, bodyModifier);
            if (restartGroup == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, bodyPolicy, setMeasurePolicy);
            ComposerSetters.set($composer, bodyLocals, setLocals);
            ComposerSetters.set($composer, Integer.valueOf(bodyCompositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, bodyMaterialized, setModifier);
            // Tabs appear only with two or more categories; with zero or one, an empty group under
            // a different key keeps the slot layout consistent.
            if (list.size() > 1) {
                $composer.startReplaceGroup(671788150);
                // The tabs take 19% of the row width and its full height, spaced 8 apart.
                Modifier tabsModifier = PaddingModifier.fillMaxHeight(PaddingModifier.fillMaxWidth(companion, 0.19f), 1.0f);
                Arrangements.SpacedAligned spacing = new Arrangements.SpacedAligned(8.0f, true, new SpacingAlignment());
                // Rebuilt when function1's slot shows 2048, when the list's slot shows 256, or,
                // with bit 512 set, when a fresh identity check finds a different list.
                int tabsChanged = (($dirty & 7168) == 2048 ? 1 : 0)
                        | (($dirty & 896) != 256 && (($dirty & 512) == 0 || !$composer.changedInstance(list)) ? 0 : 1);
                Object tabsContent = $composer.rememberedValue();
                if (tabsChanged != 0 || tabsContent == empty) {
                    tabsContent = new CategoryTabsContent(list, function1);
                    $composer.updateRememberedValue(tabsContent);
                }
                LazyColumns.lazyColumn(tabsModifier, null, null, spacing, null, null, false, null, (Function1) tabsContent, $composer, 24582, 494);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(672468538);
                $composer.endReplaceGroup();
            }
            DividerComposable.spacer(PaddingModifier.width(companion, 24.0f), $composer);
            // The items list weighs 1 with fill, taking the width left after the tabs and the 24
            // spacer, at full height and clipped to 8 rounded corners.
            Modifier itemsModifier = TypeRefinement.clip(PaddingModifier.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f), CornerShapes.rounded(8.0f));
            // This depends on the list alone because CategoryItemsContent receives no callback.
            int itemsChanged = ($dirty & 896) != 256 && (($dirty & 512) == 0 || !$composer.changedInstance(list)) ? 0 : 1;
            Object itemsContent = $composer.rememberedValue();
            if (itemsChanged != 0 || itemsContent == empty) {
                itemsContent = new CategoryItemsContent(list);
                $composer.updateRememberedValue(itemsContent);
            }
            LazyColumns.lazyColumn(itemsModifier, null, null, null, null, null, false, null, (Function1) itemsContent, $composer, 0, 510);
            // The two endNode calls close the body row and then the column, matching the two nodes
            // still open.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SportOptionListLambda(modifier, settingsType, list, function1, function0, i));
        }
    }

    /**
     * Draws a row of a white-tinted icon and an upper-cased title, vertically centered; style2
     * acts as the change mask.
     */
    public static final void SportTitle(int iconRes, int textRes, int style2, Modifier modifier, Composer composer) {
        Composer $composer = composer.startRestartGroup(-1273368380);
        // iconRes takes slot 1 and textRes slot 2; slot 0 comes only from style2.
        int $dirty = ($composer.changed(iconRes) ? 32 : 16) | style2 | ($composer.changed(textRes) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            BiasAlignments.Vertical centerVertically = Alignments.AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, centerVertically, $composer, 48);
            long keyHash = $composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalValues currentCompositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set($composer, currentCompositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // ($dirty >> 3) & 14 moves iconRes from slot 1 to slot 0 for painterResource, whose
            // first argument is the resource id: a changed id, 32, arrives as 4.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, $composer, ($dirty >> 3) & 14);
            long tint = Color2.WHITE;
            IconKt.icon(painter, null, tint, $composer, 3128, 4);
            // 8 of leading padding sits between icon and text; the text uses titleMedium from the
            // typography local with the same white tint.
            Modifier textModifier = PaddingModifiers.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            String text = StringResolver.stringResource($composer, textRes).toUpperCase(Locale.ROOT);
            StyledComposables.text(text, textModifier, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) $composer.consume(LocalTypography.local)).titleMedium, $composer, 432, 0, 65528);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SportTitleLambda(modifier, iconRes, textRes, style2));
        }
    }

    /**
     * Wraps the toggle with this app's switch colors and the labelLarge style; isOn and onToggle
     * pass straight through.
     */
    public static final void ToggleSwitch(boolean isOn, Function1<? super Boolean, Unit> onToggle, Composer composer, int i) {
        Composer $composer = composer.startRestartGroup(209413686);
        // isOn uses slot 0 (2/4) and onToggle slot 1 (16/32); 19 and 18 below are those low bits,
        // with and without the force bit.
        int $dirty = ($composer.changed(isOn) ? 4 : 2) | i | ($composer.changedInstance(onToggle) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            long white = Color2.WHITE;
            // $dirty << 3 & 112 moves isOn from slot 0 to slot 1, the toggle's second parameter.
            // $dirty << 12 & 458752 moves onToggle from slot 1 to slot 5 (bits 16 to 18), its
            // sixth: a changed onToggle, 32, arrives as 131072.
            CopyableComposable3.toggle(false, isOn, 0.0f, null, SwitchColorDefaults.colors(white, AppColors.ACCENT, white, AppColors.TRACK_INACTIVE, white, white, $composer, 960), onToggle, ((Typography) $composer.consume(LocalTypography.local)).labelLarge,
                    $composer, $dirty << 3 & 112 | $dirty << 12 & 458752, 13);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures isOn, onToggle and the mask i for a recomposition of
            // this scope alone.
            endRestartGroup.updateScope(new ToggleSwitchLambda(isOn, onToggle, i));
        }
    }
}
