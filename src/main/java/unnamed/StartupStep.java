/*
 * Lists the startup steps, each with a human-readable label and an explicit order number from 1 to
 * 15 that matches its declaration position.
 */
package unnamed;

public enum StartupStep {
    MIGRATE("Migrate old stuff", 1),
    CHECK_CONNECTIVITY("Check connectivity", 2),
    CHECK_APPLICATION_VERSION("Checking application version", 3),
    RETRIEVE_USER("Retrieving user data", 4),
    RETRIEVE_PROFILE("Retrieving user profile", 5),
    RETRIEVE_SUBSCRIPTION("Retrieving user subscription", 6),
    RETRIEVE_MESSAGING_ID("Retrieving user messaging id", 7),
    REGISTER_USER_DEVICE("Registering user device", 8),
    CHECK_DEVICE_PERMISSIONS("Checking device permissions", 9),
    CHECK_ON_BOARDING("Checking onboarding", 10),
    RETRIEVE_PARAMETERS("Synchronise settings account", 11),
    WELCOME("Check if Display Welcome", 12),
    END_VIDEO_LAUNCH_TV("Launch video TV", 13),
    RETRIEVE_ADVERTISEMENT("Retrieving advertisements", 14),
    SYNC_ALL_EQUIPMENTS("Syncing saved equipments", 15);
    
    public final String label;
    /**
     * The order is stored separately from ordinal(), so reordering the constants does not change
     * it; any code that sorts or compares by order depends on these literal numbers.
     */
    public final int order;

    StartupStep(String str, int i) {
        this.label = str;
        this.order = i;
    }
}
