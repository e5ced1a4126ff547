/*
 * Binds one RootFeed to a callback so that it can run later as a no-argument action; every invoke
 * passes the same stored feed and returns Unit.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.RootFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RootFeedCallback implements Function0 {
    public final Function1<RootFeed, Unit> callback;
    public final RootFeed feed;

    public RootFeedCallback(Function1<? super RootFeed, Unit> callback, RootFeed feed) {
        // The unchecked cast narrows the wildcard type; the callback is only ever handed the
        // stored RootFeed.
        this.callback = (Function1<RootFeed, Unit>)callback;
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.feed);
        return Unit.INSTANCE;
    }
}
