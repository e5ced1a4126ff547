/*
 * Builds a screen with a description, a calories note and three actions. ViewModelScreen resolves
 * a ReminderState view model when defaults are needed and remembers one Boolean state. It also
 * remembers three click lambdas built from the navigator, view model, context and uri launcher,
 * and passes them to ActionButtons. Finally it registers a screen observer that shares the Boolean
 * state. ActionButtons lays out a padded full-width column holding two texts, an inner column with
 * an icon button and a labelled button, and a plain button below them. Both functions register
 * restart lambdas that carry their arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelHostKt {
    /**
     * function0 drives the labelled button, function02 the icon button and function03 the plain
     * button.
     */
    public static final void ActionButtons(final Function0 function0, final Function0 function02, final Function0 function03, Composer composer, final int changed) {
        Composer composer2 = composer.startRestartGroup(-1019446470);
        Applier applier = composer2.getApplier();
        // Each lambda adds 4 if its instance changed or 2 if not, in its own slot: 2/4, 16/32 and
        // 128/256, on top of the caller's bits.
        int dirty = changed | (composer2.changedInstance(function0) ? 4 : 2) | (composer2.changedInstance(function02) ? 32 : 16) | (composer2.changedInstance(function03) ? 256 : 128);
        // Mask 147 keeps bits 1, 2, 16 and 128. The result is 146 only when bits 2, 16 and 128 are
        // set and bit 1 is clear, which is the case when all three lambdas report unchanged and
        // the caller adds nothing there. Any other combination runs the body.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            long backgroundColor = ((Spacing) composer2.consume(AppColorsProvider.LocalAppColors)).backgroundColor;
            Modifier.Companion companion = Modifier.Companion;
            // Background color from LocalAppColors with the RECTANGLE shape, then full width, then
            // ColorUtils2.decorate, then 16 of padding; the header column spaces its children by
            // 24.
            Modifier modifier = PaddingModifiers.padding(ColorUtils2.decorate(PaddingModifier.fillWidth(Backgrounds.background(companion, backgroundColor, DpValues.RECTANGLE), 1.0f)), 16.0f);
            ColumnLayout headerLayout = ColumnResult2.measurePolicy(new Arrangements.SpacedAligned(24.0f, true, new SpacingAlignment()), Alignment2.Companion.headerAlignment, composer2, 54);
            long compoundKey = composer2.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high half into its low half.
            // For example, the key 0x0000000100000002 gives 3.
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            Composer2Local composer2LocalU = composer2.getCurrentCompositionLocalMap();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            // A null applier stops node creation; the branch always ends in an exception, at the
            // latest from throw null.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the outer column node, creating a new node while inserting and reusing the
            // existing one otherwise. Measure policy, locals, key hash and modifier are then set
            // in that order.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, headerLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, composer2LocalU, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, modifierC, ComposeUiNode.Companion.getSetModifier());
            // The description uses bodyMedium from LocalTypography; the calories text below uses
            // bodySmall with the secondaryText color.
            EmojiTextKt.Text(StringResolver.stringResource(composer2, R.string.training_configurator_info_description), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(LocalTypography.local)).bodyMedium, composer2, 0, 0, 65534);
            String caloriesText = StringResolver.stringResource(composer2, R.string.training_configurator_info_calories);
            TextStyle caloriesStyle = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
            EmojiTextKt.Text(caloriesText, null, ColorScheme3.secondaryText, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, caloriesStyle, composer2, 0, 0, 65018);
            // The inner column uses TOP arrangement, its own key hash and the bare Modifier; it
            // holds the icon and labelled buttons.
            ColumnLayout buttonsLayout = ColumnResult2.measurePolicy(Arrangements.TOP, Alignment2.Companion.buttonsAlignment, composer2, 0);
            long buttonsKey = composer2.getCompoundKeyHash();
            int buttonsKeyHash = (int) (buttonsKey ^ buttonsKey >>> 32);
            Composer2Local composer2LocalU2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, buttonsLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, composer2LocalU2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(buttonsKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, modifierC2, ComposeUiNode.Companion.getSetModifier());
            Modifier fullWidth = PaddingModifier.fillWidth(companion, 1.0f);
            Integer iconRes = 2131232138;
            // Shifting by 18 moves function02's bits 16 and 32 to 0x400000 and 0x800000, inside
            // mask 0x1c00000. It moves function03's bits 128 and 256 to 0x2000000 and 0x4000000,
            // inside mask 0xe000000. Each button therefore receives its own lambda's changed
            // state.
            int shiftedDirty = dirty << 18;
            Buttons.iconButton(fullWidth, iconRes, false, 0L, 0L, function02, composer2, shiftedDirty & 0x1c00000 | 6);
            // function0's bits 2 and 4, shifted by 21, become 0x400000 and 0x800000, the same mask
            // the icon button uses for its lambda.
            Buttons.labeledButton(PaddingModifier.fillWidth(companion, 1.0f), 2132017971, false, 2131232139, 0L, 0L, function0, composer2, dirty << 21 & 0x1c00000 | 6, 116);
            // Closes the inner column; the plain button then lands in the outer column, and the
            // second endNode closes that one.
            composer2.endNode();
            Buttons.plainButton(null, false, 0L, 0L, 0L, 0, function03, composer2, shiftedDirty & 0xe000000);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Registers a lambda that runs this function again with the same three lambdas and
            // changed flags.
            restartScope.updateScope(new ActionButtonsRestart(changed, 0, function0, function02, function03));
        }
    }

    /**
     * Resolves the screen's view model and remembered state and wires the click handlers into
     * ActionButtons.
     */
    public static final void ViewModelScreen(final Navigator navigator, ReminderState reminderState, Composer composer, final int changed) {
        ReminderState reminderState2;
        navigator.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(720012532);
        // The navigator slot adds 4 if it changed or 2 if not, and bit 16 is always added.
        int dirty = (composerStartRestartGroup.changed(navigator) ? 4 : 2) | changed | 16;
        boolean alwaysTrue = true;
        // Mask 19 keeps bits 1, 2 and 16. Since 16 is always present, the body is skipped only
        // when bit 2 is set and bit 1 is clear.
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            int defaultsDirty;
            // Defaults are recomputed when bit 1 of changed is clear or the defaults are invalid;
            // otherwise the passed reminderState is kept. Both paths apply -113, which is ~112 and
            // clears bits 16, 32 and 64.
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwners.current(composerStartRestartGroup);
                // Without a ViewModelStoreOwner, StateChecks.fail is called and the function
                // returns without building the screen.
                if (viewModelStoreOwner == null) {
                    StateChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Obtained from the owner using its default factory, remembered through
                // rememberFactory, and its default extras.
                reminderState2 = (ReminderState) ViewModelCreationKt.viewModel(Reflection.a(ReminderState.class), viewModelStoreOwner, ViewModelProvider2.rememberFactory(ViewModelProviders.getDefaultFactory(viewModelStoreOwner), composerStartRestartGroup), ViewModelProviders.getDefaultExtras(viewModelStoreOwner), composerStartRestartGroup);
                defaultsDirty = dirty & (-113);
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                defaultsDirty = dirty & (-113);
                reminderState2 = reminderState;
            }
            composerStartRestartGroup.endDefaults();
            Context context = (Context) composerStartRestartGroup.consume(CompositionLocals.LocalContext);
            UriLauncher uriLauncher = (UriLauncher) composerStartRestartGroup.consume(UriLocals.LocalUriLauncher);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                // Starts as false and is shared by OpenUriAction and ScreenEventAction.
                objRememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            boolean zChanged = composerStartRestartGroup.changedInstance(uriLauncher) | composerStartRestartGroup.changedInstance(reminderState2) | composerStartRestartGroup.changedInstance(context);
            int navigatorDirty = defaultsDirty & 14;
            // navigatorDirty equal to 4 means the navigator reported a change. A lambda is rebuilt
            // only when one of its inputs changes, which keeps its identity stable so the instance
            // checks in ActionButtons can report unchanged.
            boolean openChanged = navigatorDirty == 4 | zChanged;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (openChanged || objRememberedValue2 == empty) {
                OpenUriAction openUriAction = new OpenUriAction(uriLauncher, reminderState2, context, navigator, mutableState);
                composerStartRestartGroup.updateRememberedValue(openUriAction);
                objRememberedValue2 = openUriAction;
            }
            Function0 openAction = (Function0) objRememberedValue2;
            // The icon and plain lambdas follow the same rule but depend only on the view model
            // and the navigator.
            boolean iconChanged = composerStartRestartGroup.changedInstance(reminderState2) | navigatorDirty == 4;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (iconChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new IconButtonClick(reminderState2, navigator);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function0 iconAction = (Function0) objRememberedValue3;
            boolean plainChanged = composerStartRestartGroup.changedInstance(reminderState2) | (navigatorDirty != 4 ? false : alwaysTrue);
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (plainChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new PlainButtonClick(reminderState2, navigator);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            // Passes 0 as changed, so ActionButtons decides whether to skip purely from its own
            // instance checks of the three lambdas.
            ActionButtons(openAction, iconAction, (Function0) objRememberedValue4, composerStartRestartGroup, 0);
            boolean zChanged2 = composerStartRestartGroup.changedInstance(reminderState2);
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue5 == empty) {
                // Rebuilt only when the view model instance changes, and it receives the same
                // Boolean state that the open action uses.
                objRememberedValue5 = new ScreenEventAction(reminderState2, mutableState);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            ScreenEffects.Observe(null, null, null, (Function0) objRememberedValue5, null, null, composerStartRestartGroup, 0, 55);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // A skipped pass keeps the incoming reminderState, which the restart lambda then
            // carries.
            reminderState2 = reminderState;
        }
        ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the navigator, the resolved view model and the original
            // changed flags.
            restartScope.updateScope(new ViewModelScreenRestart(navigator, reminderState2, changed));
        }
    }
}
