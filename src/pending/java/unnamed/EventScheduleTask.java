/*
 * Schedules one event: it finds the transport backend named by the event record, lets it decorate
 * the request, and persists the event through the dispatcher's guard, reporting the outcome to a
 * TaskCallback. An unregistered backend is reported as an IllegalArgumentException, and any
 * exception raised during lookup, decoration or persistence is logged and passed to the callback
 * instead of propagating.
 */
package unnamed;

import java.util.logging.Logger;

public final class EventScheduleTask implements Runnable {
    public final SessionDispatcher dispatcher;
    public final EventRecord eventRecord;
    public final TaskCallback callback;
    public final Request request;

    public EventScheduleTask(SessionDispatcher sessionDispatcher, EventRecord eventRecord, TaskCallback taskCallback, Request request) {
        this.dispatcher = sessionDispatcher;
        this.eventRecord = eventRecord;
        this.callback = taskCallback;
        this.request = request;
    }

    @Override
    public final void run() {
        SessionDispatcher sessionDispatcher = this.dispatcher;
        EventRecord eventRecord = this.eventRecord;
        String backendName = eventRecord.backendName;
        TaskCallback taskCallback = this.callback;
        Request request = this.request;
        Logger logger = SessionDispatcher.LOGGER;
        try {
            EventBackend backend = sessionDispatcher.backends.get(backendName);
            if (backend == null) {
                String message = "Transport backend '" + backendName + "' is not registered";
                logger.warning(message);
                // Returning here means nothing is persisted for an unknown backend name.
                taskCallback.onComplete(new IllegalArgumentException(message));
                return;
            }
            Request decorated = backend.decorate(request);
            sessionDispatcher.guard.runCritical(new PersistEventTask(sessionDispatcher, eventRecord, decorated));
            // Reached only after runCritical returns normally, so null signals success.
            taskCallback.onComplete(null);
            return;
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            taskCallback.onComplete(e);
            return;
        }
    }
}
