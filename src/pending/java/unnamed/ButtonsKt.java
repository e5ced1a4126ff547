/*
 * Composable navigation bars: a padded full-width row with a back icon button and an optional done
 * button, and a titled row with a clickable back icon, a weighted title and an optional done icon.
 * Both derive dirty flags from each argument's three-bit slot and skip when every argument is
 * unchanged. Otherwise they emit a row layout node, remember a back callback keyed on the
 * navigator and draw the children. Last, they register a restart lambda holding the arguments.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

public final class ButtonsKt {
    // Top bar with a back icon and, unless hidden, a done icon
    public static final void navigationBar(Navigator navigator, Function0<Unit> onDoneClick, boolean showDone,
            Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException early for a null navigator or callback.
        navigator.getClass();
        onDoneClick.getClass();
        Composer composerImpl = composer.startRestartGroup(-1011909059);
        // Navigator's slot gets 4 or 2, depending on composerImpl.changed(navigator), and is ORed over
        // the caller's bits.
        int dirty = (composerImpl.changed(navigator) ? 4 : 2) | changed;
        // Only when the caller left the callback's slot (0x70) empty is the instance compared: 32
        // marks it changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDoneClick) ? 32 : 16;
        }
        int showDoneDefault = defaults & 4;
        // An omitted showDone (bit 4 of defaults) sets both slot bits 0x180 as a fixed value, so
        // no comparison is needed.
        if (showDoneDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(showDone) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the unchanged bit of all three slots, and 146 means all three are
        // unchanged. Example: navigator unchanged (2), callback unchanged (16) and showDone
        // defaulted (0x180) give 0x192, which masks to 146, so the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (showDoneDefault != 0) {
                // The default true is applied here; the restart lambda also gets the defaults
                // mask, so a restart applies it again.
                showDone = true;
            }
            Modifier modifier = PaddingModifiers.padding(PaddingModifier.fillWidth(Modifier.Companion.b, 1.0F), 16.0F,
                    48.0F, 16.0F, 16.0F);
            LayoutCache measurePolicy = RowPolicies.rowPolicy(Arrangement.g, Alignment2.AlignmentCompanion.barAlignment,
                    composerImpl, 6);
            long keyHash = composerImpl.getCompoundKeyHash();
            // The 64-bit compound key hash is folded to an int by XOR of its high and low halves
            // before it is set on the node.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted under an applier; without one, invalidApplier runs and
            // the path ends by throwing.
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written onto the node,
            // with the reconcile step run before the modifier is set.
            ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            long tint = IconColors.tint;
            long background = ColorScheme3.iconBackground;
            // True only when the navigator slot reads 4, its changed value.
            int navigatorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object backClick = composerImpl.rememberedValue();
            // The back callback is rebuilt when the navigator changed or nothing was remembered
            // yet, so it always wraps the current navigator.
            if (navigatorChanged != 0 || backClick == Composer.Companion.getEmpty()) {
                backClick = new NavigateBackAction(navigator, 1);
                composerImpl.updateRememberedValue(backClick);
            }
            IconButtons.iconButton(R.drawable.ic_back, tint, background, null, (Function0) backClick, null, 0.0F,
                    composerImpl, 48, 104);
            // Different replace-group keys for the shown and hidden branches keep the slot table
            // consistent when showDone toggles; the hidden branch emits an empty group.
            if (showDone) {
                composerImpl.startReplaceGroup(-681549397);
                // Shifting dirty left by 9 moves the callback's slot bits from 0x70 to 0xe000, the
                // slot of the fifth argument, so the button sees whether onDoneClick changed.
                IconButtons.iconButton(R.drawable.ic_done, tint, background, null, onDoneClick, null, 0.0F,
                        composerImpl, dirty << 9 & 0xe000 | 0x30, 104);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-681343743);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationBarRestart(navigator, onDoneClick, showDone, changed, defaults));
        }
    }

    // Row with a back icon, a weighted title and, when enabled, a done icon
    public static final void titledNavigationBar(Modifier modifier, Navigator navigator, String title,
            Function0 onDoneClick, boolean showDone, Composer composer, int changed) {
        navigator.getClass();
        title.getClass();
        onDoneClick.getClass();
        Composer composerImpl = composer.startRestartGroup(981170413);
        int dirty;
        // Each of the five arguments owns a three-bit slot that is compared only if the caller
        // left it empty. A changed argument sets 4, 32, 256, 2048 or 16384, and an unchanged one
        // sets half of that.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDoneClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(showDone) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the unchanged bit of all five slots; 9362 (0x2492) means every
        // argument is unchanged, the only case where skipping is allowed.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier rowModifier = PaddingModifier.fillWidth(modifier, 1.0F);
            LayoutCache measurePolicy = RowPolicies.rowPolicy(new Arrangement.i(8.0F, true, new HorizontalRowSpec()),
                    Alignment2.AlignmentCompanion.titleRowAlignment, composerImpl, 54);
            long keyHash = composerImpl.getCompoundKeyHash();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            StateFactory backIcon = ImageVector.painter(R.drawable.ic_back, 6, composerImpl);
            // True when the navigator slot (0x70) reads 32, its changed value.
            int navigatorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backClick = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navigatorChanged != 0 || backClick == empty) {
                backClick = new NavigateBackCallback(navigator, 2);
                composerImpl.updateRememberedValue(backClick);
            }
            Function0 onBackClick = (Function0) backClick;
            Modifier.Companion base = Modifier.Companion.b;
            // The back icon is made clickable with the remembered callback and tinted from the
            // spacing theme local.
            Modifier backModifier = ClickableModifiers.clickable(base, false, null, null, onBackClick, 15);
            CompositionKey spacingKey = ThemeKeys.LOCAL_SPACING;
            PainterImages.IconImage(backIcon, null, backModifier, ((Spacing) composerImpl.consume(spacingKey)).iconTint,
                    composerImpl, 48, 0);
            TextStyle style = ((Typography) composerImpl.consume(LocalTypography.local)).titleLarge;
            long textColor = ((Spacing) composerImpl.consume(spacingKey)).iconTint;
            // Weight 1 with fill lets the title take the free space, which pushes the done icon to
            // the row's end. dirty >> 6 & 0xe moves the title's slot (0x380) into the first slot
            // of the text call.
            TextComposable.text(title, new LayoutWeightElement(1.0F, true), textColor, null, 0L, null, null, null, 0L, null,
                    new TextAlignValue(5), 0L, 0, false, 0, 0, null, style, composerImpl, dirty >> 6 & 0xe, 0,
                    130040);
            if (showDone) {
                composerImpl.startReplaceGroup(-1333061339);
                StateFactory doneIcon = ImageVector.painter(R.drawable.ic_done, 6, composerImpl);
                // True when the callback slot (0x1c00) reads 2048, meaning onDoneClick changed, so
                // the wrapping DoneClickAction is rebuilt around the new callback.
                int doneChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object doneClick = composerImpl.rememberedValue();
                if (doneChanged != 0 || doneClick == empty) {
                    doneClick = new DoneClickAction(onDoneClick);
                    composerImpl.updateRememberedValue(doneClick);
                }
                PainterImages.IconImage(doneIcon, null,
                        ClickableModifiers.clickable(base, false, null, null, (Function0) doneClick, 15),
                        ((Spacing) composerImpl.consume(spacingKey)).iconTint, composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1332734599);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledNavigationBarRestart(modifier, navigator, title, onDoneClick, showDone, changed));
        }
    }
}
