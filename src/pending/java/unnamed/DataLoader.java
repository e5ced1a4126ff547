/*
 * Composable that renders data with rich text built from the condition string by HtmlSpanApplier.
 * It rebuilds that text only when condition changes, then hands a restart lambda holding its
 * arguments to the scope it gets back.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DataLoader {

    public static final void load(ContentModel data, String condition, androidx.compose.runtime.a composer, final int $changed) {
        data.getClass();
        condition.getClass();

        androidx.compose.runtime.c restartComposer = composer.j(-166034923);
        // 4 or 2 marks data as changed or the same, and 32 or 16 does the same for condition; mask
        // 19 allows skipping only when both report same and bit 1 is clear.
        int combinedState = (restartComposer.M(data) ? 4 : 2) | $changed | (restartComposer.M(condition) ? 32 : 16);
        if ((combinedState & 19) != 18 || !restartComposer.k()) {
            restartComposer.N(115231289);
            // Rebuilds on 0x20 (condition changed) or an empty slot; a change to data alone reuses
            // the cached text.
            boolean conditionChanged = (combinedState & 0x70) == 0x20;
            Object cachedContent = restartComposer.y();
            if (conditionChanged || cachedContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AnnotatedText.Builder builder = new AnnotatedText.Builder(16);
                LinkedHashMap map = new LinkedHashMap<>();
                new HtmlSpanApplier(condition).invoke(builder);
                cachedContent = new RichTextStyleHolder(builder.build(), MapOps.toImmutableMap(map));
                restartComposer.s(cachedContent);
            }
            RichTextStyleHolder formatted = (RichTextStyleHolder) cachedContent;

            restartComposer.Z(false);
            FormattedTextKt.FormattedText(data, formatted, null, null, false, 0, 0, restartComposer, combinedState & 0xE, 62);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // If b0 yields a scope, its d field gets a ContentBinder2 carrying the same data,
        // condition and $changed.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ContentBinder2(data, condition, $changed);
        }
    }

}
