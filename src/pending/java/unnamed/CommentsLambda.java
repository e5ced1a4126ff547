/*
 * Composable content lambda that shows the comments category screen. The stored content type is
 * converted to JalriliaContent, and the stored navigator is passed along.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentsLambda implements Function2 {
    public final Navigator navigator;
    public final ContentType contentType;

    public CommentsLambda(Navigator navigator, ContentType contentType) {
        this.navigator = navigator;
        this.contentType = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The second argument is false only when the low two bits of i are binary 10, e.g. i = 2
        // or 6. Values such as 1 or 3 make it true.
        if (composer.r(i & 1, (i & 3) != 2)) {
            JalriliaContentCategory category = JalriliaContentCategory.COMMENTS;
            // The conversion runs on each pass that reaches this branch, so the content reflects
            // the current contentType.
            JalriliaContent content = ContentType.toJalriliaContent(this.contentType);
            ContentScreensKt2.ContentCategoryScreen(this.navigator, category, content, false, null, null, composer, 3120, 112);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
