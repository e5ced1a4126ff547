/*
 * A two-state result whose Failure and Success variants are each used through one shared INSTANCE.
 */
package unnamed;

public abstract class Outcome2 {

    public static final class Failure extends Outcome2 {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Success extends Outcome2 {
        public static final Success INSTANCE = new Success();
    }
}
