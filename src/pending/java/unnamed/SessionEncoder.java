/*
 * Singleton encoder that writes twelve session fields into an adf context under fixed string keys,
 * in the order the keys are declared. The session and the context arrive as plain Objects and are
 * cast on entry.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements zcf {
    /**
     * The keys are created once as static constants and shared by every encode call.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final os8 generatorKey = os8.a("generator");
    public static final os8 identifierKey = os8.a("identifier");
    public static final os8 appQualitySessionIdKey = os8.a("appQualitySessionId");
    public static final os8 startedAtKey = os8.a("startedAt");
    public static final os8 endedAtKey = os8.a("endedAt");
    public static final os8 crashedKey = os8.a("crashed");
    public static final os8 appKey = os8.a("app");
    public static final os8 userKey = os8.a("user");
    public static final os8 osKey = os8.a("os");
    public static final os8 deviceKey = os8.a("device");
    public static final os8 eventsKey = os8.a("events");
    public static final os8 generatorTypeKey = os8.a("generatorType");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        xp5.e session = (xp5.e) obj;
        adf encoderContext = (adf) obj2;
        encoderContext.a(generatorKey, session.f());
        // The identifier is written as bytes produced by getBytes with xp5.a, not as a string.
        encoderContext.a(identifierKey, session.h().getBytes(xp5.a));
        encoderContext.a(appQualitySessionIdKey, session.b());
        // startedAt is written with g, crashed with d and generatorType with e. Every other key
        // uses a, so a new field needs the method that fits its getter's type.
        encoderContext.g(startedAtKey, session.j());
        encoderContext.a(endedAtKey, session.d());
        encoderContext.d(crashedKey, session.l());
        encoderContext.a(appKey, session.a());
        encoderContext.a(userKey, session.k());
        encoderContext.a(osKey, session.i());
        encoderContext.a(deviceKey, session.c());
        encoderContext.a(eventsKey, session.e());
        encoderContext.e(generatorTypeKey, session.g());
    }
}
