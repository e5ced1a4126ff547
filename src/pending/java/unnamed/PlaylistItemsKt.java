/*
 * Compose UI for a playlist row and its loading placeholder, written directly against the
 * Composer. Each function opens a restart group and computes dirty bits from the caller's flags.
 * It then either emits a row layout node or skips to the group end. The row shows the playlist
 * image, a spacer and the name, and is clickable through a remembered action; the placeholder
 * shows colored shapes of the same sizes. Both register a renderer object so the runtime can call
 * them again.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.playlist.PlaylistObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlaylistItemsKt {
    /**
     * i holds the caller's flags in three-bit groups: bits 1 to 3 for playlist, 4 to 6 for f and 7
     * to 9 for onPlaylistClick, while bit 0 is passed on to shouldExecute.
     */
    public static final void PlaylistItem(final PlaylistObject playlist, float f, final Function1 onPlaylistClick, Composer composer, int i) {
        // getClass rejects a null playlist or callback with NullPointerException before the group
        // starts.
        playlist.getClass();
        onPlaylistClick.getClass();
        Composer restartComposer = composer.startRestartGroup(881604470);
        // When playlist's group is unset, it asks the composer whether playlist changed, by
        // equality or, if bit 3 is set, by instance. It records 4 for changed and 2 for unchanged.
        // 48 is always ORed into f's group.
        int dirty = ((i & 6) == 0 ? (((i & 8) == 0 ? restartComposer.changed(playlist) : restartComposer.changedInstance(playlist)) ? 4 : 2) | i : i) | 48;
        if ((384 & i) == 0) {
            // The callback's group is filled the same way by instance: 256 when it changed, 128
            // when it did not.
            dirty |= restartComposer.changedInstance(onPlaylistClick) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each group, and 146 appears only when playlist gave
        // 2, the callback gave 128 and bit 0 is clear. For example, dirty 2 | 48 | 128 = 178, and
        // 178 & 147 = 146, so the first argument is false and shouldExecute may skip.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = PaddingModifier.fillMaxWidth(companion, 1.0f);
            // Equals 1 only when the callback's group reads 256, meaning it was reported changed.
            int clickChanged = (dirty & 896) == 256 ? 1 : 0;
            // invalid is 1 when playlist's group reads 4, or when bit 3 is set and the composer
            // reports a new playlist instance. Either case, like a changed callback, forces a new
            // click action.
            int invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !restartComposer.changedInstance(playlist)) ? 0 : 1) | clickChanged;
            Object onClick = restartComposer.rememberedValue();
            // Reuse the remembered click action unless its inputs changed
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new PlaylistClickAction(onPlaylistClick, playlist);
                restartComposer.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = ClickableModifiers.clickable(fillModifier, false, null, null, (Function0) onClick, 15);
            MeasureRule measureRule = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignments.AlignmentCompanion.centerVertically, restartComposer, 48);
            long keyHash = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier is called and throw null ends the path, so no
            // node is emitted.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A new node is created while inserting; during recomposition the existing node is
            // reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The setters apply the measure policy, the composition locals and the key hash, then
            // reconcile, then the modifier; the placeholder uses the same order.
            ComposerSetters.set(restartComposer, measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The image model falls back from the primary image to the fallback and then to a
            // fixed integer, so render never gets null.
            Object image = playlist.getImages().getPrimary();
            if (image == null) {
                image = playlist.getImages().getFallback();
                if (image == null) {
                    image = 2131232041;
                }
            }
            // A separate drawable resource is loaded as the painter passed with the image.
            Painter placeholderPainter = PainterResources_androidKt.painterResource(2131232031, restartComposer, 0);
            // The image is a 48 square clipped to rounded corners of 8, the same shape the
            // placeholder draws.
            AlertDialogComponent.render(image, "", MatrixUtils.clip(PaddingModifier.squareSize(companion, 48.0f), CornerShapes.rounded(8.0f)), placeholderPainter, null, null, null, null, restartComposer, 4144, 0, 32752);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(companion, 8.0f), restartComposer, 0);
            // The name gets weight 1 with fill, so it takes the width left after the image and the
            // spacer.
            TextComposable.text(playlist.getName(), new LayoutWeightElement(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 262140);
            restartComposer.endNode();
            // After a full run f becomes 48, so the restart renderer receives 48; on the skip path
            // it keeps the caller's value.
            f = 48.0f;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope was kept, and then nothing is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The renderer keeps the arguments and the original flags so that the runtime can
            // rerun this function with them.
            scope.updateScope(new PlaylistObjectRenderer(playlist, f, onPlaylistClick, i));
        }
    }

    public static final void PlaylistItemPlaceholder(float f, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1669932159);
        // ORing 6 fills f's group without asking the composer, so f is never checked for change.
        int dirty = i | 6;
        // dirty & 3 equals 2 unless bit 0 is set; for example, i = 0 gives dirty 6 and 6 & 3 = 2,
        // so the first argument is false and shouldExecute may skip.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MeasureRule measureRule = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignments.AlignmentCompanion.centerVertically, restartComposer, 48);
            long keyHash = restartComposer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, companion);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The square has the same size of 48 and rounded clip of 8 as the row image, filled
            // with the placeholder color.
            SurfaceComposable.surface(MatrixUtils.clip(PaddingModifier.squareSize(companion, 48.0f), CornerShapes.rounded(8.0f)), null, PlaceholderColors.placeholderColor(restartComposer), 0L, 0.0f, 0.0f, null, PlaceholderContent.EMPTY, restartComposer, 12582912, 122);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(companion, 8.0f), restartComposer, 0);
            // A 100 by 14 bar filled with the placeholder color takes the place of the name text.
            BoxComposable.box(Backgrounds.background(PaddingModifier.size(companion, 100.0f, 14.0f), PlaceholderColors.placeholderColor(restartComposer), RectShape.INSTANCE), restartComposer, 0);
            restartComposer.endNode();
            // As in PlaylistItem, f is set to 48 before it is handed to the renderer.
            f = 48.0f;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaylistPlaceholderRenderer(f, i));
        }
    }
}
