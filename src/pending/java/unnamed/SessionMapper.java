/*
 * Two mappers chosen by kind. Kind 0 negates half of an integer. Any other kind builds a Community
 * session from a SessionsData, using the app and octopus ids and substituting empty strings for
 * missing values.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.SessionsData;

import kotlin.jvm.functions.Function1;

public final class SessionMapper implements Function1 {
    public final int kind;

    public SessionMapper(int $kind) {
        this.kind = $kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // Unary minus applies before integer division, which truncates toward zero: 7
                // gives -3, and -5 gives 2.
                return -((Integer) p0).intValue() / 2;
            default: {
                SessionsData sessionsData = (SessionsData) p0;
                sessionsData.getClass();
                Object companion = SessionsData.SessionData.Community.Companion;
                // noCommunitySession is true exactly when field c is null.
                boolean noCommunitySession = sessionsData.c == null;
                SessionsData.SessionData.App appSession = sessionsData.a;
                String octopusId = "";
                String appId;
                // A missing app session and a null id both give an empty appId; the octopus id
                // below follows the same rule.
                if (appSession == null || (appId = appSession.a) == null) {
                    appId = "";
                }
                SessionsData.SessionData.Octopus octopusSession = sessionsData.b;
                if (octopusSession != null) {
                    String id = octopusSession.a;
                    if (id != null) {
                        octopusId = id;
                    }
                }
                return new SessionsData.SessionData.Community(appId, octopusId, 157, noCommunitySession);
            }
        }
    }
}
