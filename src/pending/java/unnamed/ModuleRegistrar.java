/*
 * Adds a fresh ContributedModule to the builder's module list on each contribute call, so every
 * call adds another instance.
 */
package unnamed;

public final class ModuleRegistrar implements ModuleRegistry.Contributor, RegistryEntry {
    @Override // unnamed.ModuleRegistry.Contributor
    public final void contribute(ModuleRegistry.Builder builder) {
        ContributedModule module = new ContributedModule();
        builder.modules.add(module);
    }
}
