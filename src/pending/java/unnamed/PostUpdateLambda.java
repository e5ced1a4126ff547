/*
 * Given a DbConnection, inserts the captured PostEntity through the presenter's postAdapter on
 * that connection. It returns Unit whatever the insert yields.
 */
package unnamed;

import com.dalnoren.sdk.data.local.entity.PostEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostUpdateLambda implements Function1 {
    public final EntityConverter presenter;
    public final PostEntity post;

    public PostUpdateLambda(EntityConverter presenter, PostEntity post) {
        this.presenter = presenter;
        this.post = post;
    }

    @Override
    public final Object invoke(Object event) {
        DbConnection connection = (DbConnection) event;

        this.presenter.postAdapter.insert(connection, this.post);
        return Unit.INSTANCE;
    }
}
