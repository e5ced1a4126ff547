/*
 * Holds a success flag and an optional error, with two shared instances for plain failure and
 * plain success that carry no error.
 */
package unnamed;

public final class Outcome3 {
    public static Outcome3 ABSENT;
    public static Outcome3 PRESENT;
    public final boolean success;
    public final Throwable error;

    static {
        // Shared instances are not created when the flag is set
        if (FutureValue.disableSharedOutcomes) {
            ABSENT = null;
            PRESENT = null;
        } else {
            // ABSENT has success false and PRESENT has success true.
            ABSENT = new Outcome3(null, false);
            PRESENT = new Outcome3(null, true);
        }
    }

    public Outcome3(Throwable error, boolean success) {
        this.success = success;
        this.error = error;
    }
}
