package unnamed;

/**
 * A crash report; its parts nest as session, event, application and execution.
 */
public abstract class CrashReport {

    public abstract static class Session {

        public abstract static class Event {

            public abstract static class Application {

                public abstract static class Execution {

                    /**
                     * The signal that ended the process: its name, code and fault address.
                     */
                    public abstract static class Signal {
                        public abstract long getAddress();

                        public abstract String getCode();

                        public abstract String getName();
                    }
                }
            }
        }
    }
}
