/*
 * Two-argument callback that loads a page by passing the context, the given Integer, and the
 * session's id and training mode to the owner's page loader.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiverCallback implements Function2 {
    public final PageStateViewModel owner;
    public final Context context;

    public ReceiverCallback(PageStateViewModel owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer val = (Integer) obj;
        val.getClass();
        SessionInfo session = (SessionInfo) obj2;
        // The Integer, the session and the training mode are null-checked before loading, while
        // the session id is passed on even when it is null.
        session.getClass();
        PageLoader pageLoader = owner.pageLoader;
        Long sessionId = session.sessionId;
        String trainingMode = session.trainingMode;
        trainingMode.getClass();
        pageLoader.invoke(context, val, sessionId, trainingMode);

        return Unit.INSTANCE;
    }
}
