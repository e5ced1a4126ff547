/*
 * Lambda that recomposes ContentViews.content with the captured model and text, passing
 * updateChangedFlags(1) as the changed flags. The second invoke argument and the constructor's
 * flags are not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBinder2 implements Function2 {
    public final ContentModel model;
    public final String text;

    public ContentBinder2(ContentModel model, String text, int flags) {
        this.model = model;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentViews.content(this.model, this.text, composer, changed);
        return Unit.INSTANCE;
    }
}
