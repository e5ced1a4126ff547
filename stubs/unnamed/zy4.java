// Stand-in for the support SDK's request callback (Zendesk's callback, under the minified name the
// tree gives it; the SDK is served by no registry here): the result of a request, or why it failed.
package unnamed;

public abstract class zy4<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(String reason);
}
