/*
 * Closed set of seven marker states, each a stateless class with one shared instance in a static
 * field. Callers compare against these instances or test the subclass type. No class holds data,
 * so any two references to the same subclass mean the same state.
 */
package unnamed;

public interface ScreenState {

    public static final class ScreenStateA implements ScreenState {
        /**
         * Using the shared instance instead of constructing a new one keeps reference comparisons
         * with this field valid.
         */
        public static final ScreenStateA instanceA = new ScreenStateA();
    }

    public static final class ScreenStateB implements ScreenState {
        public static final ScreenStateB instanceB = new ScreenStateB();
    }

    public static final class ScreenStateC implements ScreenState {
        public static final ScreenStateC instanceC = new ScreenStateC();
    }

    public static final class ScreenStateD implements ScreenState {
        public static final ScreenStateD instanceD = new ScreenStateD();
    }

    public static final class ScreenStateE implements ScreenState {
        public static final ScreenStateE instanceE = new ScreenStateE();
    }

    public static final class ScreenStateF implements ScreenState {
        public static final ScreenStateF instanceF = new ScreenStateF();
    }

    public static final class ScreenStateG implements ScreenState {
        public static final ScreenStateG instanceG = new ScreenStateG();
    }
}
