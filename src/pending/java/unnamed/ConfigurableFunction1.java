/*
 * One-argument function whose behaviour is chosen by kind: kind 0 tests whether a Character is a
 * hyphen, and any other kind turns a SessionsData into a SessionsData.SessionData.Octopus.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.SessionsData;

import kotlin.jvm.functions.Function1;

public final class ConfigurableFunction1 implements Function1 {
    public final int kind;

    public ConfigurableFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Character) value).charValue() == '-');
            default:
                SessionsData sessionsData = (SessionsData) value;
                sessionsData.getClass();
                SessionsData.SessionData.App app = sessionsData.a;
                String appId;
                // A missing app or app id falls back to the empty string, so the result never
                // carries a null id.
                if (app == null || (appId = app.a) == null) {
                    appId = "";
                }
                // The flag passed on is true exactly when sessionsData.b is null.
                if (sessionsData.b == null) {
                    z = true;
                }
                return new SessionsData.SessionData.Octopus(29, appId, z);
        }
    }
}
