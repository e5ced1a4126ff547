/*
 * An immutable set of logging and event callbacks, plus TrainingSettings, copied field by field
 * from a mutable Builder at construction. The no-argument constructor takes the defaults of a
 * fresh Builder: logInfo is null, the warning, error and event callbacks are DefaultWarningLogger,
 * DefaultErrorLogger and DefaultEventHandler, and settings is a TrainingSettings built from empty,
 * null, zero and false values. Because of type erasure, the casts that narrow the Builder's
 * wildcard types are not checked at runtime.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SessionCallbacks {
    public final Function1<String, Unit> logInfo;
    public final Function3<String, String, EventMetadata, Unit> logWarning;
    public final Function2<String, String, Unit> logError;
    public final Function4<String, EventType, String, EventMetadata, Unit> onEvent;
    public final TrainingSettings settings;

    public SessionCallbacks(Builder builder) {
        super();
        // logInfo has no default, so it stays null unless it is set on the builder.
        this.logInfo = (Function1<String, Unit>) builder.logInfo;
        this.logWarning = (Function3<String, String, EventMetadata, Unit>) builder.logWarning;
        this.logError = (Function2<String, String, Unit>) builder.logError;
        this.onEvent = (Function4<String, EventType, String, EventMetadata, Unit>) builder.onEvent;
        this.settings = builder.settings;
    }

    public SessionCallbacks() {
        this(new Builder());
    }

    /**
     * Fields are public and mutable, but assigning them after a SessionCallbacks has been built
     * does not change that instance.
     */
    public static final class Builder {
        public Function1<? super String, Unit> logInfo;
        public Function3<? super String, ? super String, ? super EventMetadata, Unit> logWarning = new DefaultWarningLogger();
        public Function2<? super String, ? super String, Unit> logError = new DefaultErrorLogger();
        public Function4<? super String, ? super EventType, ? super String, ? super EventMetadata, Unit> onEvent = new DefaultEventHandler();
        public TrainingSettings settings = new TrainingSettings(null, null, null, "", null, false, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, "",
                CallDirection.INBOUND_SINGLE, null);
    }
}
