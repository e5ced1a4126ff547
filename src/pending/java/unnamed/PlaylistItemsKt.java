package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.playlist.PlaylistObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlaylistItemsKt {
    public static final void PlaylistItem(final PlaylistObject playlist, float f, final Function1 onPlaylistClick, androidx.compose.runtime.a composer, int i) {
        playlist.getClass();
        onPlaylistClick.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(881604470);
        int dirty = ((i & 6) == 0 ? (((i & 8) == 0 ? restartComposer.M(playlist) : restartComposer.z(playlist)) ? 4 : 2) | i : i) | 48;
        if ((384 & i) == 0) {
            dirty |= restartComposer.z(onPlaylistClick) ? 256 : 128;
        }
        if (restartComposer.r(dirty & 1, (dirty & 147) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = PaddingModifier.fillMaxWidth(companion, 1.0f);
            int clickChanged = (dirty & 896) == 256 ? 1 : 0;
            int invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !restartComposer.z(playlist)) ? 0 : 1) | clickChanged;
            Object onClick = restartComposer.y();
            // Reuse the remembered click action unless its inputs changed
            if (invalid != 0 || onClick == androidx.compose.runtime.a.a_2.a) {
                onClick = new PlaylistClickAction(onPlaylistClick, playlist);
                restartComposer.s(onClick);
            }
            Modifier clickableModifier = ClickableModifiers.clickable(fillModifier, false, null, null, (Function0) onClick, 15);
            MeasureRule measureRule = ComposeStyleCache.rememberStyle(ArrangementSpec.start, Alignments.AlignmentCompanion.centerVertically, restartComposer, 48);
            long keyHash = restartComposer.T;
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = restartComposer.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            NodeApplier.Companion.getClass();
            UiNode.Factory nodeFactory = NodeApplier.Setters.nodeComposer;
            if (restartComposer.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.set(restartComposer, measureRule, NodeApplier.Setters.densityAction);
            ComposerSetters.set(restartComposer, localMap, NodeApplier.Setters.layoutDirectionAction);
            ComposerSetters.setKeyHash(restartComposer, compositeKey, NodeApplier.Setters.indexAction);
            ComposerSetters.initialize(restartComposer, NodeApplier.Setters.applyCheckAction);
            ComposerSetters.set(restartComposer, materialized, NodeApplier.Setters.viewConfigurationAction);
            Object image = playlist.getImages().getPrimary();
            if (image == null) {
                image = playlist.getImages().getFallback();
                if (image == null) {
                    image = 2131232041;
                }
            }
            Painter placeholderPainter = PainterResources_androidKt.painterResource(2131232031, restartComposer, 0);
            AlertDialogComponent.render(image, "", MatrixUtils.clip(PaddingModifier.squareSize(companion, 48.0f), CornerShapes.rounded(8.0f)), placeholderPainter, null, null, null, null, restartComposer, 4144, 0, 32752);
            SpacerComposable.spacer(PaddingModifier.width(companion, 8.0f), restartComposer);
            TextComposable.text(playlist.getName(), new LayoutWeightElement(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 262140);
            restartComposer.Z(true);
            f = 48.0f;
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new PlaylistObjectRenderer(playlist, f, onPlaylistClick, i);
        }
    }

    public static final void PlaylistItemPlaceholder(float f, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartComposer = composer.j(-1669932159);
        int dirty = i | 6;
        if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
            MeasureRule measureRule = ComposeStyleCache.rememberStyle(ArrangementSpec.start, Alignments.AlignmentCompanion.centerVertically, restartComposer, 48);
            long keyHash = restartComposer.T;
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = restartComposer.U();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, companion);
            NodeApplier.Companion.getClass();
            UiNode.Factory nodeFactory = NodeApplier.Setters.nodeComposer;
            if (restartComposer.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.set(restartComposer, measureRule, NodeApplier.Setters.densityAction);
            ComposerSetters.set(restartComposer, localMap, NodeApplier.Setters.layoutDirectionAction);
            ComposerSetters.setKeyHash(restartComposer, compositeKey, NodeApplier.Setters.indexAction);
            ComposerSetters.initialize(restartComposer, NodeApplier.Setters.applyCheckAction);
            ComposerSetters.set(restartComposer, materialized, NodeApplier.Setters.viewConfigurationAction);
            SurfaceComposable.surface(MatrixUtils.clip(PaddingModifier.squareSize(companion, 48.0f), CornerShapes.rounded(8.0f)), null, PlaceholderColors.placeholderColor(restartComposer), 0L, 0.0f, 0.0f, null, PlaceholderContent.EMPTY, restartComposer, 12582912, 122);
            SpacerComposable.spacer(PaddingModifier.width(companion, 8.0f), restartComposer);
            BoxComposable.box(Backgrounds.background(PaddingModifier.size(companion, 100.0f, 14.0f), PlaceholderColors.placeholderColor(restartComposer), RectShape.INSTANCE), restartComposer, 0);
            restartComposer.Z(true);
            f = 48.0f;
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new PlaylistPlaceholderRenderer(f, i);
        }
    }
}
