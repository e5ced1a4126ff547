/*
 * Enumerates four log environments, each holding a fixed number from 0 to 3 that getNumber returns
 * for Numbered.
 */
package unnamed;

public enum LogEnvironment implements Numbered {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    public final int value;

    LogEnvironment(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
