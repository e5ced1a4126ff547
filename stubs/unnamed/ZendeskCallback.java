// Stand-in for the support SDK's request callback (Zendesk's callback; the SDK is served by no
// registry here): the result of a request, or why it failed.
package unnamed;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(String reason);
}
