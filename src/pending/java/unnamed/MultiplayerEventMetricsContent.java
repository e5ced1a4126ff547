/*
 * Composable content that renders the metrics block of a multiplayer event. It draws a 16-unit
 * spacer, the event title in upper case in the label style with the app's text colour, and an
 * 8-unit spacer. It then turns each metric pair of the UI state into a Tag and shows the tags in a
 * list using the body style. The uiState is fixed at construction, so each recomposition reads the
 * same state object.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.jalrilia.challenge.shared.MultiplayerEventUiState;
import com.jalrilia.metric.Metric;
import com.jalrilia.training.Tag;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class MultiplayerEventMetricsContent implements Function3 {
    public final MultiplayerEventUiState uiState;

    public MultiplayerEventMetricsContent(MultiplayerEventUiState multiplayerEventUiState) {
        this.uiState = multiplayerEventUiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            BaseModifier.Root modifier = BaseModifier.Root.INSTANCE;
            SpacerComposable.Spacer(PaddingModifier.height(modifier, 16.0F), composer);
            // Locale.ROOT keeps upper-casing independent of the device language, so the same title
            // gives the same text on every device.
            String strUpperCase = this.uiState.title.toUpperCase(Locale.ROOT);
            strUpperCase.getClass();
            // A trailing newline is appended to the title before it is passed to EmojiAwareText
            // along with the label style and theme colour.
            EmojiTextKt.EmojiAwareText(strUpperCase.concat("\n"), null, ((AppColors) composer.O(AppColorsKt.LocalAppColors)).textColor, 0L, null, null, 0L, 5, 0L, 2, true, 2, 0, null,
                    ((AppTypography) composer.O(LocalTypography.local)).labelMedium, composer, 0, 3504, 50682);
            SpacerComposable.Spacer(PaddingModifier.height(modifier, 8.0F), composer);
            Iterable<Pair<Metric, String>> eventMetrics = (Iterable) TrainingMetricsKt.getEventMetrics(this.uiState);
            // Presized from the iterable's size when it is known, with 10 as the fallback.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventMetrics, 10));
            for (Pair pair : eventMetrics) {
                // Each Tag is made from the metric enum's ordinal and the string paired with it,
                // plus a constant 4.
                arrayList.add(new Tag(((Metric) pair.b).ordinal(), (String) pair.c, 4));
            }
            TextStyle bodyMedium = ((AppTypography) composer.O(LocalTypography.local)).bodyMedium;
            // Tags are laid out with symmetric padding of 8 and 4 around the list.
            LottieComponents.ItemsList(ModifiersKt.padSymmetric(modifier, 8.0f, 4.0f), arrayList, 0, 0L, bodyMedium, composer, 6, 12);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
