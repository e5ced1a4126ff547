/*
 * On each get, checks the UiDispatcher from axc.a with requireProvided and returns a new
 * PendingRequestQueue bound to it.
 */
package unnamed;

public final class ServiceProvider4 implements ResultProvider {
    public final ModuleHolder module;

    public ServiceProvider4(ModuleHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ModuleDependency dependency = this.module.dependency;
        yp6 dispatcher = k47.a;
        UiDispatcher mainDispatcher = axc.a;
        ProvidesChecks.requireProvided(mainDispatcher);
        return new PendingRequestQueue(mainDispatcher);
    }
}
