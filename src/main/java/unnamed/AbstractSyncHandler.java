/*
 * Abstract base for handlers that hold a fixed id, label and value and implement six lifecycle
 * callbacks plus a check, each receiving the same DbConnection. The check reports its result as an
 * Outcome, which pairs a success flag with a message.
 */
package unnamed;

public abstract class AbstractSyncHandler implements HandshakeLike {
    public final int id;
    public final String value;
    public final String label;

    public static final class Outcome {
        public final boolean success;
        public final String message;

        public Outcome(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }

    /**
     * Arguments arrive as id, label, value, so callers pass the label before the value.
     */
    public AbstractSyncHandler(int id, String label, String value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }

    public abstract void onStart(DbConnection connection);

    public abstract void onStop(DbConnection connection);

    public abstract void onPause(DbConnection connection);

    public abstract void onResume(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onDestroy(DbConnection connection);

    public abstract Outcome onCheck(DbConnection connection);
}
