/*
 * A three-argument composable lambda that, when composer.r returns true, shows an AuthorRow
 * labelled by FilterComposables.contentTypeLabel for the captured content type and query count,
 * with zero EdgeInsets; otherwise it calls composer.G.
 */
package unnamed;

import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeIconContent implements Function3 {
    public final ContentType contentType;
    public final CoachingQuery query;

    public ComposeIconContent(CoachingQuery query, ContentType contentType) {
        this.query = query;
        this.contentType = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeState composeState = (ComposeState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        // A null state throws NullPointerException here.
        composeState.getClass();
        // The second argument is false only when bits 0 and 4 read exactly 16: changed 16 gives 16
        // & 17 = 16 and so false, while 0 or 17 give true.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            // Read at each call, so the label follows the query's current count.
            int totalItems = this.query.totalItems;
            ComposeScreens.AuthorRow(FilterComposables.contentTypeLabel(this.contentType, totalItems, composer, 0), null, null, 0L, new EdgeInsets(0.0f, 0.0f, 0.0f, 0.0f), null, null, false, null, composer, 24576, 494);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
