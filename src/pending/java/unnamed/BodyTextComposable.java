/*
 * A composable lambda that renders a Markdown image node as a full-width asynchronous image from
 * the node's destination and title.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class BodyTextComposable implements Function4 {
   public final MarkdownNode content;

   public BodyTextComposable(MarkdownNode content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        DensityScope2 scope = (DensityScope2) p1;
        String text = (String) p2;
        Composer composer = (Composer) p3;
        int i = ((Number) p4).intValue();
        scope.getClass();
        text.getClass();
        // When the flags match the checked pattern and the composer is skipping, the previous
        // output is kept and nothing is drawn again.
        if ((i & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The node must be an AstImage; any other MarkdownNode fails this cast with
            // ClassCastException.
            AstImage image = (AstImage) this.content;
            String destination = image.destination;
            String title = image.title;


            AsyncImageContent.AsyncImage(
                    3456, PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0F),
                    composer, destination,title);
        }
        return Unit.INSTANCE;
    }
}
