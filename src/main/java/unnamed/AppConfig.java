package unnamed;

/**
 * The app's settings that its Application hands out (JalriliaApplication.getAppConfig()): whether
 * debug logging is on.
 */
public class AppConfig {
    public boolean debugLogging;
}
