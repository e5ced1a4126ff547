/*
 * Preview body: when composer.r accepts the low bits of the changed mask, it draws a ContentCard
 * with sample type and category and default values; otherwise it calls composer.G.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentPreviewLambda implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        int i;
        androidx.compose.runtime.a composer;
        composer = (androidx.compose.runtime.a) o;
        i = (Integer) o1;
        // The second argument is true unless the two low bits equal 2.
        if (composer.r(i & 1, (i & 3) != 2)) {
            ContentCardKt.ContentCard(
                ContentType.SAMPLE,
                JalriliaContentCategory.SAMPLE,
                null,
                null,
                0f,
                0f,
                null,
                composer,
                54,
                0xfc
            );
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
