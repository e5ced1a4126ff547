/*
 * Closed set of results. Loaded carries a timer result, while Failed and Idle2 each have a single
 * shared instance with no data, so they can be compared by identity.
 */
package unnamed;

public abstract class Outcome {

    public static final class Loaded extends Outcome {
        public final TimerResult value;

        public Loaded(TimerResult value) {
            this.value = value;
        }
    }

    public static final class Failed extends Outcome {
        public static final Outcome.Failed INSTANCE = new Outcome.Failed();
    }

    public static final class Idle2 extends Outcome {
        public static final Outcome.Idle2 INSTANCE = new Outcome.Idle2();
    }
}
