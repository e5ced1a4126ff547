package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.AsyncState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class SettingsDialogKt {
    /**
     * A full-size dialog column with a title row that dismisses the dialog and a carousel of
     * setting items.
     */
    public static final void SettingsDialog(BaseContext type, AsyncState settingsState, Function0 onDismiss, Function1 onItemSelected, androidx.compose.runtime.a composer, int i2) {
        androidx.compose.runtime.c composer2 = composer.j(1529482404);
        // The slots are type 0xe, settingsState 0x70, onDismiss 0x380 and onItemSelected 0x1c00.
        // The value 1170 means all four slots hold their lower value.
        int changed = i2 | (composer2.M(type) ? 4 : 2) | (composer2.z(settingsState) ? 32 : 16) | (composer2.z(onDismiss) ? 256 : 128)
                | (composer2.z(onItemSelected) ? 2048 : 1024);
        if (composer2.r(changed & 1, (changed & 0x493) != 1170)) {
            StateCell rememberSnapshotState = androidx.compose.runtime.i.j(settingsState, composer2);
            AsyncState settings = (AsyncState) rememberSnapshotState.getValue();
            boolean z = composer2.M(rememberSnapshotState);
            Object y = composer2.y();
            // A new SettingsStateLambda is stored when the state-holder check is true or the slot
            // holds the empty sentinel. Otherwise the stored one is reused.
            if (z || y == androidx.compose.runtime.a.a_2.a) {
                y = new SettingsStateLambda(rememberSnapshotState, null);
                composer2.s(y);
            }
            SideEffectRunner.runEffect(composer2, settings, (Function2) y);
            Modifier fillHeight = PaddingModifier.fillMaxSize(Modifier.Companion, 1.0f);
            AlignmentPolicy columnPolicy = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), Alignment.Companion.getCenter(), composer2, 6);
            long Q = composer2.T;
            int hashCodeLong2 = (int) (Q ^ (Q >>> 32));
            CompositionLocalMap U0 = composer2.U();
            Modifier C = ModifierPaddingUtils.padForInsets(fillHeight, composer2);
            UiNode.Factory constructor = NodeApplier.Companion.constructor;
            if (composer2.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(constructor);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, columnPolicy, NodeApplier.Companion.setDensity);
            ComposerSetters.set(composer2, U0, NodeApplier.Companion.setLayoutDirection);
            ComposerSetters.setKeyHash(composer2, hashCodeLong2, NodeApplier.Companion.setCompositeKeyHash);
            ComposerSetters.applyCheck(composer2, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer2, C, NodeApplier.Companion.setViewConfiguration);
            // Forwards onDismiss's 0x380 bits unchanged, because onDismiss is the third argument
            // in both calls.
            ComposeScreens.AuthorRow(StringResolver.resolve(composer2, 2132020469), null, onDismiss, 0L, new InsetPadding(16.0f, 40.0f, 16.0f, 8.0f), null, null, false, null, composer2, changed & 0x380, 490);
            // Reads the state again rather than reusing settings, and forwards type's 0xe bits as
            // the carousel's first slot.
            ContentSectionsKt.contentCarousel(type, (AsyncState) rememberSnapshotState.getValue(), null, ComposableLambdaKt.composableLambda(composer2, 2027063615, true, new SettingsContentLambda(onItemSelected)), CarouselDefaults.contentSpacing, null, CarouselDefaults.contentPadding, composer2, (changed & 0xe) | 0x186c40, 36);
            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f b0 = composer2.b0();
        if (b0 != null) {
            b0.d = new SettingsDialogRestart(type, settingsState, onDismiss, onItemSelected, i2);
        }
    }
}
