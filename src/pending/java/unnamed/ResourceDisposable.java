/*
 * Adapts a NavigationController to Disposable2, so disposing the wrapper closes the held
 * controller.
 */
package unnamed;

public final class ResourceDisposable implements Disposable2 {
    public final NavigationController resource;

    public ResourceDisposable(NavigationController resource) {
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        this.resource.close();
    }
}
