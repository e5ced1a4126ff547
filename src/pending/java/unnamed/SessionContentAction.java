/*
 * Callback that navigates to the content detail route for one training session. The route is built
 * from the session content path, the session's activity id and its id.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionContentAction implements Function0 {
    public final Navigator host;
    public final Session session;

    public SessionContentAction(Navigator navigator, Session session) {
        this.host = navigator;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        Navigator.Defaults.navigate(this.host, Routes.contentDetail(ContentType.SESSION.path, this.session.getActivityId(), this.session.getId()), null, 6);
        return Unit.INSTANCE;
    }
}
