package unnamed;

/**
 * Holds a prebuilt composable lambda.
 */
public final class DefaultConfigHolder2 implements ConfigProvider {
    
    /**
     * Created once at class load and shared by every user.
     */
    public static final ComposableContent4 DEFAULT_CONFIG = new ComposableContent4(new ButtonComposable(), false, 1906441459);
    
}
