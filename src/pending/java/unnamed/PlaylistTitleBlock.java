/*
 * Compose content lambda that draws a playlist's title block. When the flag check passes, it opens
 * a column holding the playlist header with favourite state built from the playlist. Below the
 * header comes a padded box wrapping a row of metrics, then the HTML description. When the check
 * fails it skips content emission. It returns Unit in both cases. Every node goes through the same
 * sequence: take the key hash and locals, materialize the modifier, open the node, then set
 * policy, locals, key hash, check and modifier in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlaylistTitleBlock implements Function3 {
    public final PlaylistState playlistState;

    public PlaylistTitleBlock(PlaylistState playlistState) {
        this.playlistState = playlistState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeState composeState = (ComposeState) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeState.getClass();
        // The check is given bit 0 of the flags and whether (flags & 17) differs from 16; flags 16
        // gives false, while 0 or 17 gives true.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ColumnMeasurePolicy columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.n();
            // Folds the 64-bit key hash into an int by XORing its high and low halves, e.g.
            // 0x0000000300000005 gives 3 ^ 5 = 6.
            int keyHashValue = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap colorHolderP = composer.p();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier modifierC = LocalDensity.materialize(modifierCompanion, composer);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // A null result ends the lambda through invalidApplier before any node is opened; each
            // of the three nodes below repeats this guard.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            // The five node actions fetched here are reused for the inner box and row, so all
            // three nodes get their properties set in the same order.
            DensityApplyAction densityApplyAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composer, columnMeasurePolicy, densityApplyAction);
            LayoutDirectionApplyAction layoutDirectionApplyAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composer, colorHolderP, layoutDirectionApplyAction);
            Integer numValueOf = keyHashValue;
            IndexApplyAction indexApplyAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setIfChanged(composer, numValueOf, indexApplyAction);
            DeactivatedNodeCheck deactivatedNodeCheck = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(composer, deactivatedNodeCheck);
            ViewConfigurationApplyAction viewConfigurationApplyAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composer, modifierC, viewConfigurationApplyAction);
            PlaylistState playlistState = this.playlistState;
            // The favourite state is keyed to this playlist's id with ContentType.PLAYLIST and
            // seeded from its isFavorite flag.
            FavoriteState favoriteState = new FavoriteState(playlistState.id, ContentType.PLAYLIST, playlistState.isFavorite);
            PlaylistScreenKt.PlaylistHeader(playlistState, false, favoriteState, null, composer, 4550, 16);
            // The box, built with a top-start box policy, gets symmetric padding of 0 and 12, and
            // the row inside it uses start arrangement with top alignment.
            Modifier modifierPadSymmetric = ModifiersKt.padSymmetric(modifierCompanion, 0.0f, 12.0f);
            MeasurePolicy measurePolicyD = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.getTopStart(), false);
            long keyHash2 = composer.n();
            int keyHashValue2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap colorHolderP2 = composer.p();
            Modifier modifierC2 = LocalDensity.materialize(modifierPadSymmetric, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicyD, densityApplyAction);
            ComposerSetters.set(composer, colorHolderP2, layoutDirectionApplyAction);
            ComposeNodeHelper.setKeyHashAndCheck(keyHashValue2, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, modifierC2, viewConfigurationApplyAction);
            RowMeasurePolicy rowMeasurePolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.start, Alignment.Companion.getTop(), composer, 0);
            long keyHash3 = composer.n();
            int keyHashValue3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
            CompositionLocalMap colorHolderP3 = composer.p();
            Modifier modifierC3 = LocalDensity.materialize(modifierCompanion, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, rowMeasurePolicy, densityApplyAction);
            ComposerSetters.set(composer, colorHolderP3, layoutDirectionApplyAction);
            ComposeNodeHelper.setKeyHashAndCheck(keyHashValue3, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, modifierC3, viewConfigurationApplyAction);
            // Weight 1 with fill true makes the metrics take the row's remaining width.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // The metrics colour is the metricsColor field of the value provided for
            // AppColorsProvider.LocalAppColors.
            long metricsColor = ((Spacing) composer.O(AppColorsProvider.LocalAppColors)).metricsColor;
            TrainingMetricsKt2.PlaylistMetrics(weight, TrainingMetricsKt2.getPlaylistMetrics(playlistState), metricsColor, composer, 0);
            composer.t();
            composer.t();
            String description = playlistState.description;
            // The description is emitted after the row and box have been closed, so it is placed
            // in the outer column below them with 16 symmetric padding.
            TextComponentsKt.HtmlText(ModifiersKt.padSymmetricDefault(modifierCompanion, 16.0f, 0.0f, 2), 0, description, 0L, 0L, 0, 2, null, null, true, false, false, composer, 1572870, 6, 7098);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
