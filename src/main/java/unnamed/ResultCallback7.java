/*
 * Receives the outcome for an Event2: success, or failure with its details.
 */
package unnamed;

public interface ResultCallback7<T> {
    void onFailure(Event2 event, FailureDetails details);

    void onSuccess(Event2 event);
}
