/*
 * Builds one shared module list when the class loads, by running the default config on an empty
 * list.
 */
package unnamed;

public final class DefaultConfig2 {
    public static final ModuleList defaultConfig;

    static {
        DefaultConfig config = new DefaultConfig();
        ModuleList moduleList = new ModuleList(0);
        config.invoke(moduleList);
        defaultConfig = moduleList;
    }
}
