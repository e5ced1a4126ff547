/*
 * A fixed set of nine screen states with no data. Each state is a final nested subclass of
 * ScreenState4 that exposes one shared INSTANCE. The states hold no fields, so two objects of the
 * same subclass cannot differ, and callers tell states apart by subclass with instanceof. The
 * abstract base adds nothing beyond what ScreenStateBase supplies.
 */
package unnamed;

public abstract class ScreenState4 extends ScreenStateBase {

    /**
     * Each of the nine state classes creates its singleton when that class is first initialised.
     */
    public static final class Idle extends ScreenState4 {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ScreenState4 {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends ScreenState4 {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Error extends ScreenState4 {
        public static final Error INSTANCE = new Error();
    }

    public static final class Success extends ScreenState4 {
        public static final Success INSTANCE = new Success();
    }

    public static final class Offline extends ScreenState4 {
        public static final Offline INSTANCE = new Offline();
    }

    public static final class Refreshing extends ScreenState4 {
        public static final Refreshing INSTANCE = new Refreshing();
    }

    public static final class Paused extends ScreenState4 {
        public static final Paused INSTANCE = new Paused();
    }

    public static final class Cancelled extends ScreenState4 {
        public static final Cancelled INSTANCE = new Cancelled();
    }
}
