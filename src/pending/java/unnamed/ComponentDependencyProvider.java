/*
 * Provider that returns the dependency held by its component after passing it to
 * ProvisionChecks.checkProvided; the field is read again on every get call and is not cached here.
 */
package unnamed;

public final class ComponentDependencyProvider implements ResultProvider {
    public final DependencyComponent component;

    public ComponentDependencyProvider(DependencyComponent dependencyComponent) {
        this.component = dependencyComponent;
    }

    @Override
    public final Object get() {
        ComponentDependency dependency = this.component.dependency;
        ProvisionChecks.checkProvided(dependency);
        return dependency;
    }
}
