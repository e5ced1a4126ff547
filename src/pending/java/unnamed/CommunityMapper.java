/*
 * Rewrites the community part of a SessionsData record through a caller-supplied function on the
 * domain model. The data object is converted to its domain form, transformed, then rebuilt as a
 * data object from the result's eight fields.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.SessionsData;
import com.dalnoren.sdk.domain.model.Sessions;

import kotlin.jvm.functions.Function1;

public final class CommunityMapper implements Function1 {

    public final Function1 transform;

    public CommunityMapper(SessionMapper2 sessionMapper, Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionsData sessionsData = (SessionsData) obj;
        // A missing community, or a transform that returns null, makes the whole result null.
        SessionsData.SessionData.Community community = sessionsData.c;
        if (community != null) {
            Sessions.Session.Community updated = (Sessions.Session.Community) this.transform.invoke(SessionMapper2.toDomain(community));
            if (updated != null) {
                // Every field is taken from the transformed domain object, so any change the
                // transform makes carries over, and fields it leaves alone keep their converted
                // values.
                return new SessionsData.SessionData.Community(updated.getId(), updated.getStartTime(), updated.getLastAliveTime(), updated.getStopTime(), updated.isFirstSession(), updated.getAppSessionId(), updated.getOctopusSessionId(), updated.getDisplayedGamification());
            }
        }
        return null;
    }
}
