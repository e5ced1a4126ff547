/*
 * Function3 composable body that renders an author row labelled for the captured content type,
 * with zero padding on all sides. Whether it renders depends on the composer's r call; otherwise
 * the composer's G call runs instead.
 */
package unnamed;

import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentTypeHeader implements Function3 {
    public final ContentType contentType;

    public ContentTypeHeader(ContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        ComposeState composeState = (ComposeState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        changed = (Integer) obj3;
        composeState.getClass();
        // r receives bit 0 of changed and whether changed & 17 differs from 16. With changed = 16,
        // the second argument is false and the first is 0.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            // The label is computed on the same composer before AuthorRow is called, so it is
            // composed first.
            ComposeScreens.AuthorRow(FilterComposables.contentTypeLabel(this.contentType, 0, composer, 6), null, null, 0L, new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f), null, null, false, null, composer, 24576, 494);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
