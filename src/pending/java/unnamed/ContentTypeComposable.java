/*
 * Restart lambda that re-invokes commentsContent with the captured position, selected id, content
 * type, navigator and comment list view model, drawing on the Composer passed as its first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentTypeComposable implements Function2 {
    public final int position;
    public final Integer selectedId;
    public final ContentType contentType;
    public final Navigator navigator;
    public final CommentListViewModel state;

    public ContentTypeComposable(int i2, Integer num, ContentType contentType2, Navigator navigator, CommentListViewModel commentListViewModel, int i3) {
        this.position = i2;
        this.selectedId = num;
        this.contentType = contentType2;
        this.navigator = navigator;
        this.state = commentListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Changed flags are rebuilt from the constant 1 rather than from any stored value, and the
        // second invoke argument is ignored.
        CommentComposablesKt3.commentsContent(this.position, this.selectedId, this.contentType, this.navigator, this.state, (androidx.compose.runtime.a) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.a;
    }
}
