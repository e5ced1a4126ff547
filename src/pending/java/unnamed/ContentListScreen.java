/*
 * Fills a lazy list scope from one page of results: a header item, then the content items, then a
 * trailing item while more remain. contentItems gets 4 for COMPACT content and 3 otherwise. Clicks
 * go through ClickHandler2 with the navigator state, and reloads through ReloadHandler with the
 * Navigator and context.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

public final class ContentListScreen implements Function1 {
    public final MutableState navigator;
    public final Navigator listener;
    public final ContentType contentType;
    public final Context context;
    public final ViewCallbacks scope;
    public final MutableState state;

    public ContentListScreen(ViewCallbacks viewCallbacks, ContentType contentType, MutableState state, MutableState navigator, Navigator listener, Context context) {
        this.scope = viewCallbacks;
        this.contentType = contentType;
        this.state = state;
        this.navigator = navigator;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourcePaginated paginated = (ResourcePaginated) obj;
        paginated.getClass();
        // The header lambda captures this page, so a new instance is built on every invocation.
        ComposeHelper.item(this.scope, null, ComposableLambdaKt.composableLambdaInstance(536562662, true, new ComposeLambda7(paginated, 1)), 3);
        // The user context is read from the ApplicationState value current at this call, not from
        // a captured one.
        ContentListKt.contentItems(this.contentType == ContentType.COMPACT ? 4 : 3, this.scope, paginated.data, ((ApplicationState) this.state.getValue()).userContext, new ClickHandler2(this.navigator, 1), new ReloadHandler(this.listener, this.context));
        // more items remain to be loaded
        if (paginated.totalItems > paginated.data.size()) {
            // For example, totalItems 50 with 20 loaded adds the trailing item, while 20 of 20
            // does not.
            ComposeHelper.item(this.scope, null, EmptyContent.content, 3);
        }
        return Unit.INSTANCE;
    }
}
