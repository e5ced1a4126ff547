package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScaffoldContent4 {
    /**
     * Lays out a clickable column over the player and returns early through the skip branch when
     * nothing it reads has changed. Clicks only work while playerState.isLive is true.
     */
    public static final void renderContent(Modifier modifier, PlayerState3 playerState, ContentSlot playerContent, Function0 onBack, Function0 onRetry, Function1 onPlayAgain, Function0 onExit, int preRollSeconds, ComposableLambda cards, androidx.compose.runtime.a parentComposer, int changed) {
        playerState.getClass();
        boolean showExitConfirm = playerState.isActive;
        playerContent.getClass();
        onBack.getClass();
        onRetry.getClass();
        onPlayAgain.getClass();
        onExit.getClass();
        androidx.compose.runtime.c composer = parentComposer.j(1388533031);
        // Each parameter has a three-bit slot starting at bit 1. The higher bit is set when the
        // composer reports the value changed and the lower one when it does not. For example,
        // modifier gives 4 or 2 and playerState gives 0x20 or 0x10.
        int dirty = (composer.M(modifier) ? 4 : 2) | changed | (composer.z(playerState) ? 0x20 : 16) | (composer.M(playerContent) ? 0x100 : 0x80) | (composer.z(onBack) ? 0x800 : 0x400) | (composer.z(onRetry) ? 0x4000 : 0x2000) | (composer.z(onPlayAgain) ? 0x20000 : 0x10000) | (composer.z(onExit) ? 0x100000 : 0x80000) | (composer.e(preRollSeconds) ? 0x800000 : 0x400000);
        // The body is skipped only when every slot reads "unchanged". Bit 0 is passed on
        // separately.
        if(composer.r(dirty & 1, (dirty & 0x2492493) != 0x2492492)) {
            Boolean exitConfirmShown = showExitConfirm;
            PlayState playState = playerState.playState;
            Boolean settingsEnabled = playerState.settings.enabled;
            // 0x4000 inside 0xE000 means onRetry changed. playerState is re-queried when its own
            // slot does not already say changed.
            int effectChanged = ((dirty & 0xE000) == 0x4000 ? 1 : 0) | ((dirty & 0x70) == 0x20 || composer.z(playerState) ? 1 : 0);
            Object effectBlock = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Reuses the cached effect lambda unless an input changed or nothing has been stored
            // yet.
            if(effectChanged != 0 || effectBlock == empty) {
                effectBlock = new PlayerEffectBlock(playerState, onRetry, null);
                composer.s(effectBlock);
            }
            SideEffectRunner.runEffect(exitConfirmShown, playState, settingsEnabled, ((Function2)effectBlock), composer);
            boolean isAtEnd = playerState.isLive;
            // 0x800 inside 0x1C00 means onBack changed. Only then is the click lambda rebuilt.
            int clickChanged = (dirty & 0x1C00) == 0x800 ? 1 : 0;
            Object clickHandler = composer.y();
            if(clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickLambda(onBack, 1);
                composer.s(clickHandler);
            }

            Modifier clickableModifier = ClickableModifiers.clickable(modifier, isAtEnd, ((Function1)clickHandler));


            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment.Companion.start, false);
            long keyHash = composer.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves.
            int compoundKeyHash = (int)(keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composer.U();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
            NodeApplier.companion.getClass();
            NodeFactories.DefaultNodeFactory componentFactory = NodeApplier.Companion.componentFactory;
            if(composer.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.C();
            // Creates a new node while inserting. Otherwise it reuses the node already in place.
            if(composer.S) {
                composer.F(componentFactory);

            }
            else {
                composer.q();
            }

            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.setMeasurePolicy);
            ComposerSetters.set(composer, compositionLocalMap, NodeApplier.Companion.setResolvedCompositionLocals);
            ComposerSetters.setInt(composer, compoundKeyHash, NodeApplier.Companion.setCompoundKeyHash);
            ComposerSetters.init(composer, NodeApplier.Companion.setModifier);

            ComposerSetters.set(composer, materializedModifier, NodeApplier.Companion.setMeasureBlocks);


            // showExitConfirm equals isActive, so this section and the next are never shown
            // together. Neither is shown when the player has ended and is inactive.
            ToggleComposable3.render(!showExitConfirm && !playerState.isEnded, null, ComposeStateFactory.colorsDefault( null, 3), ComposeStateFactory.elevationDefault( null, 3), null, ComposeLambdas.rememberLambda(-786653559, new ButtonContentLambda(cards), composer), composer, 200064, 18);
            ToggleComposable3.render(playerState.isActive, null, ComposeStateFactory.colorsDefault(null, 3), ComposeStateFactory.elevationDefault(null, 3), null, ComposeLambdas.rememberLambda(552147890, new ConfirmExitDialogLambda(playerState, onExit, playerContent, preRollSeconds, onPlayAgain), composer), composer, 200064, 18);
            // Closes the node opened by C().
            composer.Z(true);

        }
        else {
            composer.G();
        }

        androidx.compose.runtime.f scopeUpdateScope = composer.b0();
        if(scopeUpdateScope != null) {
            // The restart lambda receives the caller's original changed, not dirty.
            scopeUpdateScope.d = new UpdateScopeBlock(modifier, playerState, playerContent, onBack, onRetry, onPlayAgain, onExit, preRollSeconds, cards, changed);
        }

    }
}
