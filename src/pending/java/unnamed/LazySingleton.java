package unnamed;

public final class LazySingleton {
    public static LoaderCache instance;

    /**
     * Synchronized, so concurrent first calls create a single LoaderCache. The loader is looked up
     * per options.
     */
    public static synchronized BarcodeModuleLoader getInstance(MlKitLoggingOptions mlKitLoggingOptions) {
        if (instance == null) {
            instance = new LoaderCache();
        }
        return (BarcodeModuleLoader) instance.get(mlKitLoggingOptions);
    }
}
