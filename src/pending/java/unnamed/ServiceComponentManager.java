/*
 * Lazily builds and caches the Hilt component for one Service. On the first getComponent call it
 * checks that the service's Application is a ComponentManager. It then gets a builder through the
 * ComponentEntryPoint and stores a ServiceComponent made from the builder's parent. Later calls
 * return the cached instance.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentManager implements ComponentManager<Object>
{
    public ServiceComponent component;
    public final Service service;

    public ServiceComponentManager(final Service service) {
        this.service = service;
    }
    
    @Override
    public final Object getComponent() {
        if (this.component == null) {
            final Application application = this.service.getApplication();
            Checks.checkState(application instanceof ComponentManager, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass());
            final ServiceComponentBuilder builder = ((ComponentEntryPoint)EntryPointAccessor.get(ComponentEntryPoint.class, application)).createComponentBuilder();
            this.component = new ServiceComponent(builder.parent);
        }
        return this.component;
    }
    
    public interface ComponentEntryPoint
    {
        ServiceComponentBuilder createComponentBuilder();
    }
}
