/*
 * Composes the player screen body as a Box that carries a remembered click handler, runs a
 * remembered side effect keyed on play state, and renders two toggle layers: card content and an
 * exit confirmation. It follows the restart-group protocol: compute a dirty mask of changed
 * parameters, skip the body when nothing changed, and register a block so the runtime can call it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScaffoldContent4 {
    public static final void renderContent(Modifier modifier, PlayerState3 playerState, ContentSlot playerContent, Function0 onBack, Function0 onRetry, Function1 onPlayAgain, Function0 onExit, int preRollSeconds, ComposableLambda cards, Composer parentComposer, int changed) {
        // Fails fast with an exception for a null state or callback before any composition group
        // is opened.
        playerState.getClass();
        boolean showExitConfirm = playerState.isActive;
        playerContent.getClass();
        onBack.getClass();
        onRetry.getClass();
        onPlayAgain.getClass();
        onExit.getClass();
        Composer composer = parentComposer.startRestartGroup(1388533031);
        // Each parameter gets a three-bit slot; a changed value sets the slot's upper flag (4,
        // 0x20, 0x100 …) and an unchanged one its middle flag (2, 0x10, 0x80 …).
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(playerState) ? 0x20 : 16) | (composer.changed(playerContent) ? 0x100 : 0x80) | (composer.changedInstance(onBack) ? 0x800 : 0x400) | (composer.changedInstance(onRetry) ? 0x4000 : 0x2000) | (composer.changedInstance(onPlayAgain) ? 0x20000 : 0x10000) | (composer.changedInstance(onExit) ? 0x100000 : 0x80000) | (composer.changed(preRollSeconds) ? 0x800000 : 0x400000);
        // The mask keeps bit 0 and each slot's middle and upper flags; the body is skipped only
        // when the result equals the all-unchanged pattern, e.g. a changed modifier sets 4 instead
        // of 2 and forces execution.
        if(composer.shouldExecute((dirty & 0x2492493) != 0x2492492, dirty & 1)) {
            Boolean exitConfirmShown = showExitConfirm;
            PlayState playState = playerState.playState;
            Boolean settingsEnabled = playerState.settings.enabled;
            // The effect block is rebuilt when onRetry's slot shows a change (0x4000 within
            // 0xE000) or playerState changed by either the dirty slot or an instance check.
            int effectChanged = ((dirty & 0xE000) == 0x4000 ? 1 : 0) | ((dirty & 0x70) == 0x20 || composer.changedInstance(playerState) ? 1 : 0);
            Object effectBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Compared against the composer's empty marker so the first composition always creates
            // and stores a block.
            if(effectChanged != 0 || effectBlock == empty) {
                effectBlock = new PlayerEffectBlock(playerState, onRetry, null);
                composer.updateRememberedValue(effectBlock);
            }
            // Keys the effect on isActive, the play state and the settings flag, so a change to
            // any of them restarts it.
            SideEffectRunner.runEffect(exitConfirmShown, playState, settingsEnabled, ((Function2)effectBlock), composer);
            boolean isAtEnd = playerState.isLive;
            // The click handler is rebuilt only when onBack's slot (0x800 within 0x1C00) reports a
            // change.
            int clickChanged = (dirty & 0x1C00) == 0x800 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if(clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickLambda(onBack, 1);
                composer.updateRememberedValue(clickHandler);
            }

            // Wraps the caller's modifier with the remembered handler and passes
            // playerState.isLive along as the second argument.
            Modifier clickableModifier = ClickableModifiers.clickable(modifier, isAtEnd, ((Function1)clickHandler));


            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.start, false);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XORing its two halves before storing it on
            // the node.
            int compoundKeyHash = (int)(keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 componentFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be attached, so composition stops with an exception
            // here.
            if(composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            // A new node is created only while inserting; recomposition reuses the node already in
            // the slot table.
            if(composer.getInserting()) {
                composer.createNode(componentFactory);

            }
            else {
                composer.useNode();
            }

            // Measure policy, locals and key hash are set before the materialized modifier, and
            // each setter writes only when the value differs.
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);

            ComposerSetters.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());


            // Shown when neither isActive nor isEnded holds; since the second layer uses isActive,
            // the two never receive true together.
            ToggleComposable3.render(!showExitConfirm && !playerState.isEnded, null, ComposeStateFactory.colorsDefault( null, 3), ComposeStateFactory.elevationDefault( null, 3), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-786653559, true, new ButtonContentLambda(cards), composer, 54), composer, 200064, 18);
            // The exit layer receives the state, exit and replay callbacks, the content slot and
            // the pre-roll seconds through its lambda.
            ToggleComposable3.render(playerState.isActive, null, ComposeStateFactory.colorsDefault(null, 3), ComposeStateFactory.elevationDefault(null, 3), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(552147890, true, new ConfirmExitDialogLambda(playerState, onExit, playerContent, preRollSeconds, onPlayAgain), composer, 54), composer, 200064, 18);
            composer.endNode();

        }
        else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own; the block re-invokes
        // renderContent with the same arguments and original changed flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if(scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new UpdateScopeBlock(modifier, playerState, playerContent, onBack, onRetry, onPlayAgain, onExit, preRollSeconds, cards, changed));
        }

    }
}
