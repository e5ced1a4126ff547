/*
 * Stops the delegate's service, first passing it to AppComponent.requireService so that check runs
 * before stop.
 */
package unnamed;

public class ServiceStopHolder extends DelegatingServiceHolder {

    public ServiceStopHolder(AppComponent component) {
        super(component);
    }

    @Override
    public final void stop() {
        StoppableService service = delegate.service;

        AppComponent.requireService(service);

        service.stop();
    }
}
