/*
 * Composes a settings screen as a full-size column. The column holds a header row whose action
 * calls onDismiss and a content carousel fed by the latest settingsState. onItemSelected is wired
 * into the carousel's item content. A side effect also runs with the current settings value. The
 * compiled Compose pattern applies: change bits per parameter, a skip when nothing changed, and a
 * restart scope registering SettingsDialogRestart for recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.AsyncState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class SettingsDialogKt {
    public static final void SettingsDialog(BaseContext type, AsyncState settingsState, Function0 onDismiss, Function1 onItemSelected, Composer composer, int i2) {
        Composer composer2 = composer.startRestartGroup(1529482404);
        // Each parameter gets one slot: 4, 32, 256 or 2048 when changed, and 2, 16, 128 or 1024
        // when not, OR-ed onto i2.
        int changed = i2 | (composer2.changed(type) ? 4 : 2) | (composer2.changedInstance(settingsState) ? 32 : 16) | (composer2.changedInstance(onDismiss) ? 256 : 128)
                | (composer2.changedInstance(onItemSelected) ? 2048 : 1024);
        // All four unchanged with bit 0 clear gives 2|16|128|1024 = 1170 under the 0x493 mask, so
        // the composer may skip.
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // rememberUpdatedState keeps one state object whose value is the newest settingsState,
            // so later reads see current data.
            StateCell rememberSnapshotState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(settingsState, composer2);
            AsyncState settings = (AsyncState) rememberSnapshotState.getValue();
            boolean z = composer2.changed(rememberSnapshotState);
            Object y = composer2.rememberedValue();
            // The lambda is recreated only when the state object changes or nothing is remembered
            // yet; otherwise the remembered one is reused.
            if (z || y == Composer.Companion.getEmpty()) {
                y = new SettingsStateLambda(rememberSnapshotState, null);
                composer2.updateRememberedValue(y);
            }
            // The effect receives the settings value read at this composition together with the
            // remembered lambda.
            SideEffectRunner.runEffect(composer2, settings, (Function2) y);
            Modifier fillHeight = PaddingModifier.fillMaxSize(Modifier.Companion, 1.0f);
            // Children are spaced 16 apart and centred.
            AlignmentPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenter(), composer2, 6);
            long Q = composer2.getCompoundKeyHash();
            int hashCodeLong2 = (int) (Q ^ (Q >>> 32));
            CompositionLocalMap U0 = composer2.getCurrentCompositionLocalMap();
            Modifier C = ModifierPaddingUtils.padForInsets(fillHeight, composer2);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, U0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, hashCodeLong2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, C, ComposeUiNode.Companion.getSetModifier());
            // changed & 0x380 forwards onDismiss's slot, which matches its third-argument position
            // here.
            ComposeScreens.AuthorRow(StringResolver.resolve(composer2, 2132020469), null, onDismiss, 0L, new InsetPadding(16.0f, 40.0f, 16.0f, 8.0f), null, null, false, null, composer2, changed & 0x380, 490);
            // changed & 0xe forwards type's slot, since type is the carousel's first argument; the
            // carousel reads the state value again rather than the earlier local.
            ContentSectionsKt.contentCarousel(type, (AsyncState) rememberSnapshotState.getValue(), null, ComposableLambdaKt.composableLambda(composer2, 2027063615, true, new SettingsContentLambda(onItemSelected)), CarouselDefaults.contentSpacing, null, CarouselDefaults.contentPadding, composer2, (changed & 0xe) | 0x186c40, 36);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope b0 = composer2.endRestartGroup();
        if (b0 != null) {
            // The restart lambda captures the original arguments and flags, so recomposition calls
            // SettingsDialog again with them.
            b0.updateScope(new SettingsDialogRestart(type, settingsState, onDismiss, onItemSelected, i2));
        }
    }
}
