package unnamed;

import android.content.Context;

/**
 * ContextCallback 实现。
 * 在 Context 可用时读取全局配置中的静态字段。
 */
public final class AppInitializer implements ContextCallback {
    /**
     * 单例实例。
     */
    public static final AppInitializer instance = new AppInitializer();

    /**
     * 在 Context 可用时触发。
     *
     * @param context 应用上下文。
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Throws NullPointerException for a null context before any configuration is read.
        context.getClass();
        // Throws if defaults is null.
        String configName = GlobalConfig.instance.defaults.name;
        int defaultValue = TimeZoneSupport.DEFAULT_INT;
    }
}
