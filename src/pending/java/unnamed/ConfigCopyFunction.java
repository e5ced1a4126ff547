/*
 * Maps a WebConfig to a new WebConfig. The copy keeps the same source. Its event handler is
 * wrapped by WebConfigProvider.wrapHandler with the cell state and provider. Its event, message
 * and launch listeners are replaced by the provider's.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ConfigCopyFunction implements Function1 {
    public final WebConfigProvider provider;
    public final ImageCellState cellState;

    public ConfigCopyFunction(WebConfigProvider provider, ImageCellState cellState) {
        this.provider = provider;
        this.cellState = cellState;
    }

    @Override
    public final Object invoke(Object obj) {
        WebConfig config = (WebConfig) obj;
        config.getClass();
        WebConfig.Builder builder = new WebConfig.Builder();
        builder.source = config.source;
        // The original handler is captured here before builder.handler is overwritten; wrapHandler
        // receives it as its third argument.
        EventHandler handler = builder.handler = config.handler;
        ImageCellState cellState = this.cellState;
        WebConfigProvider provider = this.provider;
        builder.handler = WebConfigProvider.wrapHandler(cellState, provider, handler);
        Function3<String, String, EventPayload, Unit> function3 = provider.listeners.onEvent;
        // Each getClass call throws NullPointerException if the provider lacks that listener, so
        // no copy is built with a null listener.
        function3.getClass();
        builder.onEvent = function3;
        Function2<String, String, Unit> function2 = provider.listeners.onMessage;
        function2.getClass();
        builder.onMessage = function2;
        Function4<String, LaunchType, String, EventPayload, Unit> function4 = provider.listeners.onLaunch;
        function4.getClass();
        builder.onLaunch = function4;
        return new WebConfig(builder);
    }
}
